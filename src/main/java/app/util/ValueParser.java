package app.util;

/**
 * Reads numbers from stored maps, where Firestore gives whole numbers as Long and decimals as
 * Double; anything that is not a number gives the default.
 */
public class ValueParser {

    public static Number toNumber(Object value, Number defaultValue) {
        return value instanceof Number ? (Number) value : defaultValue;
    }

    public static int toInt(Object value, int defaultValue) {
        // intValue truncates a Double and narrows a Long, so 2.9 gives 2.
        return toNumber(value, defaultValue).intValue();
    }

    public static double toDouble(Object value, double defaultValue) {
        return toNumber(value, defaultValue).doubleValue();
    }
}
