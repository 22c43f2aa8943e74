/*
 * Adapts the g6.a_2 callback to RequestManager.apply. The owner and source are bound once, so each
 * later call to a supplies only the resource. Instances come only from create.
 */
package app.tasks;

import qb.s0_2;

final class ApplyAction implements g6.a_2 {

  private final RequestManager owner;
  private final s0_2           source;

  private ApplyAction(RequestManager owner, s0_2 source) {
    this.owner  = owner;
    this.source = source;
  }

  public static g6.a_2 create(RequestManager owner, s0_2 source) {
    return new ApplyAction(owner, source);
  }

  @Override public Object a(g6.i_2 resource) throws Exception {
    return RequestManager.apply(owner, source, resource);
  }

}
