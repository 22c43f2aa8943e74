/*
 * Checks and requests Google Fit access for the last signed-in Google account, using one shared
 * set of fitness options for both the check and the request. notifyAuthResult reports a success
 * code to its callback without checking anything, and the context passed in is not read.
 */
package app.fitness;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInStatusCodes;
import com.google.android.gms.fitness.FitnessOptions;
import com.google.android.gms.fitness.data.DataType;

/** Class used for getting permissions */
public class FitnessPermissions {

  public interface ResultCallback {
    void onResult(int responseCode);
  }

  /**
   * Built once per class load and reused, so the check and the request always ask for the same
   * data types.
   */
  private static FitnessOptions fitnessOptions = FitnessOptions.builder()
          .addDataType(DataType.s, 0)
          .addDataType(DataType.T, 0)
          .addDataType(DataType.x, 0)
          .addDataType(DataType.V, 0)
          .addDataType(DataType.v, 1)
          .build();

  /**
   * Calls the callback synchronously with GoogleSignInStatusCodes.SUCCESS.
   */
  public static void notifyAuthResult(Context context, ResultCallback resultCallback) {
    resultCallback.onResult(GoogleSignInStatusCodes.SUCCESS);
  }

  public static boolean hasFitnessPermissions(Context context) {
    return GoogleSignIn.hasPermissions(
        GoogleSignIn.getLastSignedInAccount(context), fitnessOptions);
  }

  public static void requestFitnessPermissions(Fragment fragment, int requestCode) {
    GoogleSignIn.requestPermissions(
            fragment,
            requestCode,
            GoogleSignIn.getLastSignedInAccount(fragment.getContext()),
            fitnessOptions);
  }
}
