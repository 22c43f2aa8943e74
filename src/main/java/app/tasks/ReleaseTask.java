/*
 * Defers RequestManager.release for one owner and request pair. It is packaged as a Runnable that
 * only create can build, and the release happens only when run executes.
 */
package app.tasks;

import qb.o0_2;

final class ReleaseTask implements Runnable {

  private final RequestManager owner;
  private final o0_2           request;

  private ReleaseTask(RequestManager owner, o0_2 request) {
    this.owner   = owner;
    this.request = request;
  }

  public static Runnable create(RequestManager owner, o0_2 request) {
    return new ReleaseTask(owner, request);
  }

  @Override public void run() {
    RequestManager.release(owner, request);
  }

}
