/*
 * Drives the home screen's pet view under Robolectric with native graphics. It signs a user in and
 * stores a profile whose stats come from a pet map. It then opens the pet screen, reads the
 * Compose semantics text and draws bitmaps. These show the stats, that the frames change over
 * time, and that new stats reach the open screen.
 */
package pet.ui;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.SemanticsConfigurationKt;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;

import com.daldenor.rocksfit.R;
import com.daldenor.rocksfit.UI.MainViews.HomeActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import app.cycling.CyclingRecordFragmentTest;
import app.fitness.user.UserProfile;
import app.pet.Pet;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PetScreenTest {

    /**
     * The map keys must match what Pet reads.
     */
    private static Pet pet(int strengthLevel, double strength, int cardioLevel, double cardio, double shieldStrength, double shieldCardio) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("strength_experience", strength);
        map.put("strength_level", strengthLevel);
        map.put("cardio_level", cardioLevel);
        map.put("cardio_experience", cardio);
        map.put("shield_strength", shieldStrength);
        map.put("shield_cardio", shieldCardio);
        // Seconds, 3 days less 1 hour back: 71 hours, shown as DAY 3. The extra hour keeps the
        // value off an exact day boundary.
        map.put("birthday", System.currentTimeMillis() / 1000 - 3 * 86400 + 3600);
        return new Pet(map);
    }

    /**
     * Depth-first walk over the unmerged tree, collecting every Text property string, including
     * ones a merged tree would fold into a parent.
     */
    private static void collect(SemanticsNode node, List<String> texts) {
        List<AnnotatedString> text = SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsProperties.INSTANCE.getText());
        if (text != null) for (AnnotatedString t : text) texts.add(t.getText());
        for (SemanticsNode child : node.getChildren()) collect(child, texts);
    }

    private static List<String> texts(View screen) {
        List<String> texts = new ArrayList<>();
        // The screen's first child must be the Compose root, or this cast fails.
        ViewRootForTest root = (ViewRootForTest) ((ViewGroup) screen).getChildAt(0);
        collect(root.getSemanticsOwner().getUnmergedRootSemanticsNode(), texts);
        return texts;
    }

    private static Bitmap draw(View screen) {
        // The view must already be laid out, because a zero width or height makes createBitmap
        // throw.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        return bitmap;
    }

    /**
     * Moves both wall-clock time and the paused main looper forward by the same span.
     */
    private static void frames(long millis) throws InterruptedException {
        Thread.sleep(millis);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Test
    public void showsThePetsStatsAnimatesAndReloads() throws Exception {
        // The signed-in user's stored pet, loaded as home starts
        CyclingRecordFragmentTest.signIn();
        UserProfile stored = new UserProfile();
        stored.setStats(pet(2, 250, 1, 50, 15, 4));
        // The saved profile is replaced by an empty instance, so the stats on screen can only come
        // from what home loads from the store.
        stored.saveProfile(null);
        UserProfile.Companion.setInstance(new UserProfile());
        HomeActivity home = Robolectric.setupActivity(HomeActivity.class);
        home.findViewById(R.id.homePetBtn).performClick();
        frames(20);
        View screen = home.findViewById(R.id.homeContainer);
        // The pet screen is the first child of homeContainer.
        screen = ((ViewGroup) screen).getChildAt(0);

        List<String> texts = texts(screen);
        // The expected values fit caps of 100 experience per level and 10 shield per level.
        // Strength level 2 gives 250 / 200 and 15 / 20. Cardio level 1 gives 50 / 100 and 4 / 10.
        assertTrue(texts.containsAll(List.of("CARDIO", "STRENGTH", "2", "1", "250 / 200", "50 / 100", "15 / 20", "4 / 10", "DAY 3")));

        Bitmap first = draw(screen);
        frames(200);
        // Two draws 200 ms apart must differ, which shows the pet is animating.
        assertFalse(first.sameAs(draw(screen)));

        // Stats set on the live instance must reach the open screen without relaunching it. At
        // levels 4 and 3 the caps become 400, 300, 40 and 30.
        UserProfile.getInstance().setStats(pet(4, 700, 3, 350, 5, 30));
        frames(20);
        texts = texts(screen);
        assertTrue(texts.containsAll(List.of("4", "3", "700 / 400", "350 / 300", "5 / 40", "30 / 30")));

        // With both shields empty the animation cycles the overweight frames
        UserProfile.getInstance().setStats(pet(4, 700, 3, 350, 0, 0));
        frames(20);
        // The first advance applies the new stats. The second lets the animation reach the frames
        // they select.
        frames(200);
        Bitmap shown = draw(screen);
        int[] pixels = new int[shown.getWidth() * shown.getHeight()];
        shown.getPixels(pixels, 0, shown.getWidth(), 0, 0, shown.getWidth(), shown.getHeight());
        // At least one pixel must match one of the three listed colors.
        assertTrue(Arrays.stream(pixels).anyMatch(p -> p == 0xFF685852 || p == 0xFF78665F || p == 0xFF88736B));
    }
}
