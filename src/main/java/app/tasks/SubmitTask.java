/*
 * Defers submitting one bound request to its RequestManager until run is called. Each run submits
 * the same request object again.
 */
package app.tasks;

import qb.o0_2;

final class SubmitTask implements Runnable {

  private final RequestManager owner;
  private final o0_2           request;

  private SubmitTask(RequestManager owner, o0_2 request) {
    this.owner   = owner;
    this.request = request;
  }

  public static Runnable create(RequestManager owner, o0_2 request) {
    return new SubmitTask(owner, request);
  }

  @Override
  public void run() {
    owner.submit(request);
  }

}
