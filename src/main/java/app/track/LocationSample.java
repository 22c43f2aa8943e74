/*
 * Holds one timestamped position with a whole-number altitude, and orders samples by their time
 * value alone, so sorting a list of them puts it in time order.
 */
package app.track;

// Represents one location sample in the route
public class LocationSample implements Comparable<LocationSample>{
    public float latitude;
    public float longitude;
    public int altitude;
    public long time;

    public LocationSample(float latitude, float longitude, int altitude, long time){
        this.latitude = latitude;
        this.longitude = longitude;
        this.altitude = altitude;
        this.time = time;
    }

    @Override
    public int compareTo(LocationSample another) {
        // Plain comparisons are used instead of subtracting the long times, which could overflow;
        // equal times give 0.
        if (time > another.time) {
            return 1;
        } else if (time < another.time) {
            return -1;
        } else {
            return 0;
        }
    }
}
