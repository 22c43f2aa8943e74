/*
 * Checks the small helpers in PerfUtils along with OptionalValue and ByteUnit, one behavior per
 * test, using exact inputs and outputs. Only isLogcatEnabled needs the Robolectric application.
 */
package app.perf.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.NoSuchElementException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PerfUtilsTest {
    @Test
    public void checkArgumentThrowsWithTheMessageOnlyWhenFalse() {
        // A true condition returns quietly, so the message is never used.
        PerfUtils.checkArgument(true, "unused");
        IllegalArgumentException e = assertThrows(IllegalArgumentException.class,
                () -> PerfUtils.checkArgument(false, "bad value"));
        assertEquals("bad value", e.getMessage());
    }

    @Test
    public void toIntSafeCapsInsteadOfOverflowing() {
        // 3000000000 is outside the int range in both signs, so it clamps to the nearer bound;
        // values inside the range pass through unchanged.
        assertEquals(Integer.MAX_VALUE, PerfUtils.toIntSafe(3000000000L));
        assertEquals(Integer.MIN_VALUE, PerfUtils.toIntSafe(-3000000000L));
        assertEquals(-42, PerfUtils.toIntSafe(-42L));
    }

    @Test
    public void stripQueryDropsCredentialsQueryAndFragment() {
        // For the https address, the user info, query and fragment are all removed, leaving
        // scheme, host and path.
        assertEquals("https://example.com/a/b",
                PerfUtils.stripQuery("https://user:pw@example.com/a/b?x=1#top"));
        // The ftp address comes back exactly as given, credentials and query included.
        assertEquals("ftp://u:p@host/f?q", PerfUtils.stripQuery("ftp://u:p@host/f?q"));
    }

    @Test
    public void truncateUrlCutsAtANaturalBoundary() {
        String url = "https://example.com/first/second/third";
        assertEquals(url, PerfUtils.truncateUrl(url, 100));
        assertEquals("https://example.com/first", PerfUtils.truncateUrl(url, 25));
        assertEquals("https://example.com/first", PerfUtils.truncateUrl(url, 30));
        // Text that is not a URL is cut at exactly 14 characters, mid-word.
        assertEquals("not a url at a", PerfUtils.truncateUrl("not a url at all", 14));
    }

    @Test
    public void logcatFlagIsFalseWithoutItsMetaData() {
        // With no meta-data flag set, the result is false.
        assertFalse(PerfUtils.isLogcatEnabled(RuntimeEnvironment.getApplication()));
    }

    @Test
    public void optionalValueHoldsOnlyNonNullValues() {
        // Empty is one shared instance, and ofNullable(null) returns it.
        assertSame(OptionalValue.empty(), OptionalValue.ofNullable(null));
        assertFalse(OptionalValue.empty().isPresent());
        assertThrows(NoSuchElementException.class, () -> OptionalValue.empty().get());
        // of rejects null, while ofNullable accepts it.
        assertThrows(NullPointerException.class, () -> OptionalValue.of(null));
        assertTrue(OptionalValue.ofNullable("x").isPresent());
        assertEquals("x", OptionalValue.of("x").get());
    }

    @Test
    public void byteUnitsConvertToKilobytesTruncating() {
        assertEquals(3072, ByteUnit.MEGABYTES.toKilobytes(3));
        assertEquals(0, ByteUnit.BYTES.toKilobytes(1));
        // Byte counts are divided by 1024 and the remainder dropped, so 2047 bytes is 1 KB and 1
        // byte is 0.
        assertEquals(1, ByteUnit.BYTES.toKilobytes(2047));
        // 1 GB is 1024 × 1024 KB, compared as a long.
        assertEquals(1024L * 1024L, ByteUnit.GIGABYTES.toKilobytes(1));
    }
}
