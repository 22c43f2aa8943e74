/*
 * Checks the three fitness permission calls against a fresh home screen. With nothing granted the
 * check is false, a request from an attached fragment starts an activity for result, and the
 * result notice reaches the given callback.
 */
package app.fitness;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.daldenor.rocksfit.UI.MainViews.HomeActivity;
import com.google.android.gms.auth.api.signin.GoogleSignInStatusCodes;
import com.google.android.gms.auth.api.signin.internal.SignInHubActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FitnessPermissionsTest {
    @Test
    public void checksRequestsAndReports() {
        HomeActivity home = Robolectric.setupActivity(HomeActivity.class);
        // A freshly set-up activity has no fitness access granted.
        assertFalse(FitnessPermissions.hasFitnessPermissions(home));

        Fragment fragment = new Fragment();
        // commitNow attaches the headless fragment right away, so it is attached when the request
        // starts an activity through it.
        home.getSupportFragmentManager().beginTransaction().add(fragment, "fit").commitNow();
        FitnessPermissions.requestFitnessPermissions(fragment, 7);
        // Play services is absent under Robolectric: the real request opens the library's own hub
        Intent intent = shadowOf(home).getNextStartedActivityForResult().intent;
        assertEquals(SignInHubActivity.class.getName(), intent.getComponent().getClassName());

        List<Integer> results = new ArrayList<>();
        FitnessPermissions.notifyAuthResult(home, results::add);
        // Exactly one callback arrives, and it carries the success code.
        assertEquals(List.of(GoogleSignInStatusCodes.SUCCESS), results);
    }
}
