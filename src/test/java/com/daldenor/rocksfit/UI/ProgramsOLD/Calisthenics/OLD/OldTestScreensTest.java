/*
 * Robolectric tests for two older calisthenics screens. The first sets a seek bar and expects the
 * screen to finish with that value in its result intent. The second expects a list of four
 * exercises built from the counts in its launch intent.
 */
package com.daldenor.rocksfit.UI.ProgramsOLD.Calisthenics.OLD;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.daldenor.rocksfit.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import training.Exercise;

@RunWith(RobolectricTestRunner.class)
public class OldTestScreensTest {

    @Test
    public void forceCalculatorReturnsTheCountUnderItsExercisesKey() {
        // With test_exercise set to 1, the result is expected under the pushups_speed key.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PSForceCalculatorOLD.class).putExtra("test_exercise", 1);
        PSForceCalculatorOLD screen = Robolectric.buildActivity(PSForceCalculatorOLD.class, intent).setup().get();
        ((SeekBar) screen.findViewById(R.id.seekBarExercise)).setProgress(33);
        screen.findViewById(R.id.nextBtn).performClick();

        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        // The -1 default only appears if the extra is missing, so a pass means the seek bar's 33
        // came back unchanged.
        assertEquals(33, shadowOf(screen).getResultIntent().getIntExtra("pushups_speed", -1));
    }

    @Test
    public void testListShowsItsFourExercisesWithTheCounts() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TestCalisthenicsActivity_OLD.class)
                .putExtra("pullups_minute", 5).putExtra("squats_minute", 30).putExtra("abs_minute", 40);
        TestCalisthenicsActivity_OLD screen = Robolectric.buildActivity(TestCalisthenicsActivity_OLD.class, intent).setup().get();
        ListAdapter list = ((ListView) screen.findViewById(R.id.exercisesTestLV)).getAdapter();

        assertEquals(4, list.getCount());
        // The intent gives pullups, squats and abs but nothing for the second exercise, so its
        // expected 0 is what the screen uses when no extra is sent.
        int[] counts = {5, 0, 30, 40};
        for (int i = 0; i < 4; i++) {
            assertEquals(counts[i], ((Exercise) list.getItem(i)).value);
        }
        // getView with no recycled view builds a fresh row. Row 3 is the abs entry, and its name
        // is expected spelled exactly CRUNCHS.
        assertEquals("CRUNCHS", ((TextView) list.getView(3, null, null).findViewById(R.id.nameTV)).getText().toString());
    }
}
