package tracking;

/**
 * Energy of one step of a ride: a base rate for the time spent, the work of the climb and the
 * distance covered, all in proportion to the rider's weight.
 */
public class CalorieCalculator {

    /** Kilocalories per kilogram per hour spent moving. */
    public static final double PER_HOUR = 1.0;

    /** Kilocalories per kilogram per kilometre on the flat. */
    private static final double PER_KM = 0.28;

    /** m*g*h in kilocalories at a muscle efficiency of a quarter: 9.81 * 4 / 4184 per kg and metre. */
    private static final double PER_METRE_CLIMBED = 0.0094;

    /**
     * Descents (negative climb) cost nothing extra.
     */
    public static double calories(long deltaMillis, double perHour, double weightKg, double climbMetres, double distanceMetres) {
        // Milliseconds to hours: 1,800,000 ms is 0.5 h.
        double hours = deltaMillis / 3600000.0;
        // Example: 70 kg for 1 h at 1.0, 10 km and 100 m climbed gives 70 × (1 + 2.8 + 0.94) ≈
        // 331.8 kcal.
        return weightKg * (perHour * hours + PER_KM * distanceMetres / 1000 + PER_METRE_CLIMBED * Math.max(0, climbMetres));
    }
}
