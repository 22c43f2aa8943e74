/*
 * Defers RequestManager.refresh for one owner and request pair. It is packaged as a Runnable that
 * only create can build, and the refresh runs each time run is called.
 */
package app.tasks;

import qb.o0_2;

final class RefreshTask implements Runnable {

  private final RequestManager owner;
  private final o0_2           request;

  private RefreshTask(RequestManager owner, o0_2 request) {
    this.owner   = owner;
    this.request = request;
  }

  public static Runnable create(RequestManager owner, o0_2 request) {
    return new RefreshTask(owner, request);
  }

  @Override public void run() {
    RequestManager.refresh(owner, request);
  }

}
