/*
 * Retries a request by passing the same request object back to owner.submit. Its behaviour is
 * identical to SubmitTask; only the class differs.
 */
package app.tasks;

import qb.o0_2;

final class RetryTask implements Runnable {

  private final RequestManager owner;
  private final o0_2 request;

  private RetryTask(RequestManager owner, o0_2 request) {
    this.owner = owner;
    this.request = request;
  }

  public static Runnable create(RequestManager owner, o0_2 request) {
    return new RetryTask(owner, request);
  }

  @Override
  public void run() {
    owner.submit(request);
  }

}
