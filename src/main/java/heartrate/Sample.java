/*
 * Holds one heart-rate reading and its timestamp in public mutable fields.
 */
package heartrate;

public class Sample {
    public int heartRate;
    public long timestamp;
    public Sample(int heartRate,long timestamp)
    {
        this.heartRate = heartRate;
        this.timestamp = timestamp;
    }
}
