package app.perf.util;

public enum ByteUnit {
    TERABYTES(1024L * 1024L * 1024L * 1024L) {
    },

    GIGABYTES(1024L * 1024L * 1024L) {
    },

    MEGABYTES(1024L * 1024L) {
    },

    KILOBYTES(1024L) {
    },

    BYTES(1L) {
    };

    // Scale of this unit relative to a byte.
    long numBytes;

    ByteUnit(long numBytes) {
        this.numBytes = numBytes;
    }

    /**
     * Converts the given amount of this unit into kilobytes (truncating).
     */
    public long toKilobytes(long amount) {
        // Example: 3 MEGABYTES gives 3 * 1048576 / 1024 = 3072; 1 BYTES truncates to 0.
        return ((amount * numBytes)/ KILOBYTES.numBytes);
    }
}
