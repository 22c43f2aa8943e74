/*
 * Keeps heart-rate samples in arrival order. Once at least three are stored, a new sample whose
 * heart rate equals both of the last two causes the latest one to be removed before the new one is
 * appended, so flat runs shrink to their ends.
 */
package heartrate;

import android.util.Log;

import java.util.ArrayList;

public class HeartRateTracker {
    public ArrayList<Sample> points;

    public HeartRateTracker()
    {
        this.points = new ArrayList<Sample>();
    }

    public void addPoint(Sample point)
    {
        if(points !=null)
        {
            int counter = points.size();
            // With only two stored samples, nothing is removed, so three equal readings in a row
            // stay; the fourth equal one removes the third.
            if(counter>2) //at least 3
            {
                Sample p2 = points.get(counter-2);
                Sample p1 = points.get(counter-1);

                if(point.heartRate == p1.heartRate && point.heartRate == p2.heartRate) // 3 same point remove 2nd point
                {
                    points.remove(p1);
                    Log.d("HRTracking", "addHRPoint: removed point unusless:" + p1.heartRate);
                }
            }


            points.add(point);
            Log.d("HRTracking", "addHRPoint: added new point:" + point.heartRate);
        }
    }
}
