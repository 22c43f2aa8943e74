package app.perf.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import logging.PerfLogger;
import okhttp3.HttpUrl;

public class PerfUtils {
    /**
     * Null means not yet read. It is only set after a successful lookup, so a failed lookup is
     * retried on the next call.
     */
    private static Boolean logcatEnabled = null;

    /**
     * Throws {@code IllegalArgumentException} if the given expression is false. If {@code expression}
     * is false then {@errorMessage} will be used for the exception's message.
     *
     * @param expression boolean expression
     * @param errorMessage message to be used when throwing the the exception
     * @throws IllegalArgumentException when {@code expression} is false
     */
    public static void checkArgument(boolean expression, String errorMessage) {
        if (!expression) {
            throw new IllegalArgumentException(errorMessage);
        }
    }

    /**
     * Returns whether logcat output is enabled through the app's meta data, caching the result.
     */
    public static boolean isLogcatEnabled(Context context) {
        if (logcatEnabled != null) {
            return logcatEnabled;
        }

        try {
            ApplicationInfo appInfo =
                    context
                            .getPackageManager()
                            .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            // metaData is null when the app declares no meta-data; the resulting
            // NullPointerException is caught below and the method returns false.
            Bundle bundle = appInfo.metaData;
            logcatEnabled = bundle.getBoolean("firebase_performance_logcat_enabled", false);
            return logcatEnabled;

        } catch (PackageManager.NameNotFoundException | NullPointerException e) {
            PerfLogger.getInstance().log("No perf logcat meta data found " + e.getMessage());
        }

        return false;
    }

    /**
     * Converts a long to an int, capping it to {@link Integer#MAX_VALUE} or {@link
     * Integer#MIN_VALUE} instead of overflow.
     */
    public static int toIntSafe(long input) {
        // Example: 3000000000L returns 2147483647 instead of the -1294967296 a plain cast would
        // give.
        if (input > Integer.MAX_VALUE) {
            return Integer.MAX_VALUE;
        } else if (input < Integer.MIN_VALUE) {
            return Integer.MIN_VALUE;
        }
        return (int) input;
    }

    /**
     * Removes any credentials, query or fragment portion from the given URL and returns it.
     *
     */
    public static String stripQuery(final String url) {
        // HttpUrl.parse returns null for input it cannot parse, such as a non-http scheme. Such
        // strings come back unchanged, with query and credentials intact.
        HttpUrl httpUrl = HttpUrl.parse(url);
        if (httpUrl != null) {
            HttpUrl.Builder builder = httpUrl.newBuilder();
            // Empty username and password drop the user-info part from the rebuilt URL.
            builder.username("");
            builder.password("");
            builder.query(null);
            builder.fragment(null);
            return builder.toString();
        } else {
            return url;
        }
    }

    /**
     * Truncates a URL heuristically to {@code maxLength} characters. The algorithm aims to preserve
     * the whole domain name and cut off the path at a natural boundary.
     */
    public static String truncateUrl(String url, int maxLength) {
        // maxLength must be non-negative. Past this check the URL is longer than maxLength, so
        // charAt(maxLength) is in range.
        if (url.length() <= maxLength) {
            return url;
        }

        // Cut off at a / if it's the following character.
        if (url.charAt(maxLength) == '/') {
            // The slash itself is excluded, so the result is exactly maxLength characters.
            return url.substring(0, maxLength);
        }

        // Else parse the URL.
        HttpUrl httpUrl = HttpUrl.parse(url);
        if (httpUrl == null) {
            // Input that cannot be parsed gets a plain cut at maxLength.
            return url.substring(0, maxLength);
        }

        // Cut off at the last / before or at maxLength if there are other segments following the host.
        if (httpUrl.encodedPath().lastIndexOf('/') >= 0) {
            // lastIndexOf is inclusive, whereas exclusive is needed to avoid taking the / at the
            // maxLength index. The slashes of the scheme's "//" are no segment boundary.
            int lastSlash = url.lastIndexOf('/', maxLength - 1);
            if (lastSlash > url.indexOf("//") + 1) {
                return url.substring(0, lastSlash);
            }
        }

        // Cut off following any characters.
        return url.substring(0, maxLength);
    }
}
