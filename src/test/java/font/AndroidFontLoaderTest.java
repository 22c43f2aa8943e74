/*
 * Loads a bundled font resource through both the direct call and the suspending call, and expects
 * a typeface from each.
 */
package font;

import static org.junit.Assert.assertNotNull;

import android.content.Context;

import com.daldenor.rocksfit.R;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AndroidFontLoaderTest {
    @Test
    public void loadsTheFontResource() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        FontResource resource = new FontResource(R.font.dejavu_sans);
        assertNotNull(AndroidFontLoaderKt.createTypeface(resource, context));
        // Java reaches the suspend function by passing runBlocking's continuation. runBlocking
        // then waits for the typeface.
        assertNotNull(BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> AndroidFontLoaderKt.loadTypefaceAsync(resource, context, continuation)));
    }
}
