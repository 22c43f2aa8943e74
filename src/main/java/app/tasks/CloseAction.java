package app.tasks;

/**
 * Stateless, so one shared instance serves every caller; the cast below fails on anything not a
 * qb.f_2.
 */
final class CloseAction implements g6.f_2 {

  private static final CloseAction INSTANCE = new CloseAction();

  private CloseAction() {}

  public static g6.f_2 instance() {
    return INSTANCE;
  }

  @Override public void b(Object resource) {
    ((qb.f_2) resource).a();
  }

}
