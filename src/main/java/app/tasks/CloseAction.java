/*
 * A single shared, stateless success listener. It casts each result to qb.f_2 and calls its a
 * method; a result of any other type throws ClassCastException.
 */
package app.tasks;

import com.google.android.gms.tasks.OnSuccessListener;

final class CloseAction implements OnSuccessListener {

  private static final CloseAction INSTANCE = new CloseAction();

  private CloseAction() {}

  public static OnSuccessListener instance() {
    return INSTANCE;
  }

  @Override public void onSuccess(Object resource) {
    ((qb.f_2) resource).a();
  }

}
