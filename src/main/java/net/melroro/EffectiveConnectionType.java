/*
 * Maps the protobuf wire numbers 0 to 4 onto connection-type constants and back, and lets protobuf
 * parsing check whether an incoming number is one of them.
 */
package net.melroro;

import com.google.protobuf.Internal;

public enum EffectiveConnectionType implements Internal.EnumLite {
    EFFECTIVE_CONNECTION_TYPE_UNKNOWN(0),
    EFFECTIVE_CONNECTION_TYPE_SLOW_2G(1),
    EFFECTIVE_CONNECTION_TYPE_2G(2),
    EFFECTIVE_CONNECTION_TYPE_3G(3),
    EFFECTIVE_CONNECTION_TYPE_4G(4);
    
    private static final Internal.EnumLiteMap<EffectiveConnectionType> converter = new Internal.EnumLiteMap<EffectiveConnectionType>() {
        @Override
        public EffectiveConnectionType findValueByNumber(int number) {
            return EffectiveConnectionType.forNumber(number);
        }
    };
    private final int value;

    /**
     * Accepts a number exactly when forNumber resolves it, so 3 passes and 7 fails, which keeps
     * the valid range defined only in the switch below.
     */
    private static final class EffectiveConnectionTypeVerifier implements Internal.EnumVerifier {
        static final Internal.EnumVerifier instance = new EffectiveConnectionTypeVerifier();

        @Override
        public boolean isInRange(int number) {
            return EffectiveConnectionType.forNumber(number) != null;
        }
    }

    /**
     * Returns null rather than throwing for any number outside 0 to 4, such as 5 or -1, so callers
     * must check the result.
     */
    public static EffectiveConnectionType forNumber(int value) {
        switch (value) {
            case 0:
                return EFFECTIVE_CONNECTION_TYPE_UNKNOWN;
            case 1:
                return EFFECTIVE_CONNECTION_TYPE_SLOW_2G;
            case 2:
                return EFFECTIVE_CONNECTION_TYPE_2G;
            case 3:
                return EFFECTIVE_CONNECTION_TYPE_3G;
            case 4:
                return EFFECTIVE_CONNECTION_TYPE_4G;
            default:
                return null;
        }
    }

    /**
     * Hands out the one shared verifier created when the nested class loads.
     */
    public static Internal.EnumVerifier getVerifier() {
        return EffectiveConnectionTypeVerifier.instance;
    }

    private EffectiveConnectionType(int value) {
        this.value = value;
    }

    @Override
    public final int getNumber() {
        return this.value;
    }
}
