package features;

/**
 * The platform features the app can use, as available on every SDK level.
 */
public class Features {
}
