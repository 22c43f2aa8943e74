/*
 * Picks the Features implementation for the running platform. The SDK level is read once, by
 * reflection, when the nested holder class is first used, and createFeature returns an
 * Api24Features when that level is at least N, otherwise whatever the base factory creates.
 */
package compat;

import android.os.Build;

import java.lang.reflect.Field;

import features.Features;

import featuresbase.FeaturesBase;
import api24.Api24Features;

/**
 * SDK-aware features factory.
 * <p>
 *     Selects {@link features.Features} based on the current Android SDK level, providing
 *     the API 24+ features when available.
 * </p>
 */
public class SdkAwareFeatures extends FeaturesBase {

    private static final class SdkVersion {
        public static final SdkVersion instance = new SdkVersion();
        public static final Integer sdkInt;

        static {
            int result = 0;
            try {
                Class<?> buildVersionClass = Class.forName("android.os.Build$VERSION");
                Field sdkIntField = buildVersionClass.getField("SDK_INT");
                Object sdkIntObject = sdkIntField.get(null);
                result = sdkIntObject instanceof Integer? (Integer) sdkIntObject: 0;
            }
            catch (Throwable throwable) {
                // Keep default 0 when unavailable.
            }
            // A level of zero, left by a failed lookup or a non-Integer value, is stored as null
            // so that it reads as unknown.
            sdkInt = result > 0? result: null;
        }
    }

    private final boolean isSdkAtLeast(int level) {
        // An unknown (null) level passes every check, so when the level can't be read the API 24
        // features are chosen.
        return SdkVersion.sdkInt == null || SdkVersion.sdkInt >= level;
    }

    @Override
    public Features createFeature() {
        return isSdkAtLeast(Build.VERSION_CODES.N) ? new Api24Features(): super.createFeature();
    }
}
