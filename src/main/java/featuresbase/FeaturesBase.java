package featuresbase;

import features.Features;

/**
 * Features factory for any SDK level.
 */
public class FeaturesBase {
    /**
     * Each call returns a new Features; nothing is cached or shared between callers.
     */
    public Features createFeature() {
        return new Features();
    }
}
