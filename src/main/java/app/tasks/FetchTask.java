/*
 * A Callable that defers RequestManager.fetch for a bound owner. It returns that result and lets
 * any exception propagate to whoever invokes call.
 */
package app.tasks;

import java.util.concurrent.Callable;

final class FetchTask implements Callable<Object> {

  private final RequestManager owner;

  private FetchTask(RequestManager owner) {this.owner = owner;}

  public static Callable<Object> create(RequestManager owner) {
    return new FetchTask(owner);
  }

  @Override
  public Object call() throws Exception {
    return RequestManager.fetch(owner);
  }
}
