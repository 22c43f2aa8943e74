/*
 * Defers RequestManager.clear for one bound owner and request as a Runnable. The clear happens
 * only when run is called, possibly long after create.
 */
package app.tasks;

import qb.o0_2;

final class ClearTask implements Runnable {

  private final RequestManager owner;
  private final o0_2           request;

  private ClearTask(RequestManager owner, o0_2 request) {
    this.owner   = owner;
    this.request = request;
  }

  public static Runnable create(RequestManager owner, o0_2 request) {
    return new ClearTask(owner, request);
  }

  @Override public void run() {
    RequestManager.clear(owner, request);
  }

}
