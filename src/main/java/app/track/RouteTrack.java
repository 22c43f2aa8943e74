/*
 * Wraps a list of LocationSample points, which the constructor creates empty.
 */
package app.track;

import java.util.ArrayList;

public class RouteTrack {
    public ArrayList<LocationSample> points = null;

    public RouteTrack(){
        points = new ArrayList<LocationSample>();
    }

}
