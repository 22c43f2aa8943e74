/*
 * Records a run on a map screen. One button listener switches between starting a recording, when
 * the tracker is idle and GPS is on, and asking whether to save, when it is tracking. For each fix
 * passed to onLocationChanged, the fragment adds distance and climb to the RunningActivity
 * recorder, redraws the blue route line, stores a LocationSample and refreshes the labels.
 * Stopping, either from the dialog or when the view is destroyed, halts the recorder, the tracker
 * and the chronometer and resets the labels. The recorder, lastLocation and the shared
 * polylineOptions carry state from one fix to the next.
 */
package ui;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.location.Location;
import android.os.Bundle;
import android.os.SystemClock;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import app.track.LocationSample;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;

import com.daldenor.rocksfit.R;

import running.RunningActivity;

import location.LocationTracker;

public class RunningRecordRouteFragment extends Fragment implements OnMapReadyCallback, LocationTracker.LocationTrackerListener {

    /**
     * Collects every position passed to updateRoute. The same options object is added again after
     * each map clear, so the drawn line grows by one point per fix.
     */
    PolylineOptions polylineOptions;
    /**
     * This is the previous fix, used for the distance and elevation differences; it is null until
     * the first fix has been handled.
     */
    public Location lastLocation;

    private ImageButton startButton;
    private ImageButton pauseButton;
    private ImageButton stopButton;

    private Chronometer timer;
    private TextView distanceText;
    private TextView speedText;
    private TextView negativeElevationText;
    private TextView positiveElevationText;

    private ProgressBar progressBar;
    private Boolean gpsEnabled = false;

    private MapView mapView;
    private GoogleMap map;

    LocationTracker locationTracker;

    public RunningActivity recorder;
    public Polyline routeOverlay;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.runing_tracker_fragment, container, false);

        // A recorder is created here so that updateControls and onDestroyView have one to read
        // before any start, and startRecording replaces it.
        recorder = new RunningActivity();

        startButton = view.findViewById(R.id.startDay1Button);
        pauseButton = view.findViewById(R.id.pauseButton);
        stopButton = view.findViewById(R.id.stopButton);

        timer = view.findViewById(R.id.chronometerValue);
        distanceText = view.findViewById(R.id.distanceValue);
        speedText = view.findViewById(R.id.speedValue);
        positiveElevationText = view.findViewById(R.id.positiveElevationValue);
        negativeElevationText = view.findViewById(R.id.nevativeElevationValue);

        progressBar = view.findViewById(R.id.pbLoading);
        MapsInitializer.initialize(getActivity());

        mapView = view.findViewById(R.id.map);
        mapView.onCreate(savedInstanceState);
        // The map arrives in onMapReady, which sets map; until then updateRoute draws nothing, but
        // the fixes are still recorded.
        mapView.getMapAsync(this);

        polylineOptions = new PolylineOptions()
                .width(5)
                .color(Color.BLUE)
                .geodesic(true);

        locationTracker = LocationTracker.getInstance(getContext());
        LocationTracker.checkPermission(getContext());

        // This same listener is attached to all three buttons, so pause acts exactly like start
        // and stop.
        View.OnClickListener startStopButtonListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(locationTracker.isTracking){
                    showSaveDialog();
                }else {
                    gpsEnabled = LocationTracker.isGpsEnabled(getContext());
                    if(gpsEnabled){
                        startRecording();
                    }else {
                        Log.v("RuningRecordRouteFragme", "Gps Status!! Your GPS is: OFF");
                    }
                }
                // The dialog's buttons act later, so at this point the buttons still show the
                // tracking state until a choice stops the recording.
                updateControls();
            }
        };

        startButton.setOnClickListener(startStopButtonListener);
        stopButton.setOnClickListener(startStopButtonListener);
        pauseButton.setOnClickListener(startStopButtonListener);

        updateControls();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The run is held by this screen's recorder, so it ends with the screen and the shared
        // tracker lets go of it.
        if (recorder.active) stopRecording();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        LocationTracker.getInstance(getContext());
    }

    /**
     * Clears the whole map and then adds the full polyline again with the new point, centring the
     * camera on the newest fix at zoom 13; it does nothing while map is null.
     */
    public void updateRoute(Location location){
        if(map != null){
            map.clear();
            LatLng position = new LatLng(location.getLatitude(), location.getLongitude());
            polylineOptions.add(position);
            map.addPolyline(polylineOptions);

            map.moveCamera(CameraUpdateFactory.newLatLngZoom(position, 13));
        }
    }

    /**
     * The elevation labels are left as they are.
     */
    public void resetStats(){
        distanceText.setText("0 kms");
        speedText.setText("0 km/h");
        timer.setBase(SystemClock.elapsedRealtime());
    }

    /**
     * Yes stops and then saves, No stops without saving, and Cancel only closes the dialog, so
     * recording continues.
     */
    public void showSaveDialog(){
        AlertDialog.Builder alert = new AlertDialog.Builder(getContext(), android.R.style.Theme_Material_Dialog_Alert);

        // The context is captured before the dialog is shown so that the Yes handler can still
        // show its toast.
        final Context context = getContext();

        alert.setTitle("Save Activity");
        alert.setMessage("Do you want to save this entry?");

        alert.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int whichButton) {
                stopRecording();
                recorder.save(null);
                Toast.makeText(context, "Activity was saved", Toast.LENGTH_SHORT).show();
            }
        });

        alert.setNegativeButton("No", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {
                stopRecording();
            }
        });
        alert.setNeutralButton("Cancel", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        });
        alert.setIcon(android.R.drawable.ic_dialog_alert);
        alert.show();
    }


    public void startRecording(){
        Log.v("RuningRecordRouteFragme", "start activity");

        // The recorder is replaced, so all later fixes accumulate into the new instance only.
        recorder = new RunningActivity();
        recorder.start();
        // Registers this fragment as the tracker's listener.
        locationTracker.startTracking(this);
        timer.start();
    }

    public void stopRecording(){
        recorder.stop();
        locationTracker.stopTracking();
        timer.stop();
        // updateControls writes the recorder's texts first, and then resetStats overwrites the
        // distance and speed labels with "0 kms" and "0 km/h".
        updateControls();
        resetStats();
    }

    public void updateControls(){
        if(locationTracker.isTracking){
            startButton.setVisibility(View.INVISIBLE);
            stopButton.setVisibility(View.VISIBLE);
        }else{
            startButton.setVisibility(View.VISIBLE);
            stopButton.setVisibility(View.INVISIBLE);
        }

        distanceText.setText(recorder.getDistanceText());
        speedText.setText(recorder.getSpeedText());
    }

    @Override
    public void onMapReady(GoogleMap map) {
        this.map = map;
        // routeOverlay keeps this first polyline only; later updateRoute calls clear the map and
        // add new polylines without updating this field.
        routeOverlay = map.addPolyline(polylineOptions);
    }

    @Override
    public void onLocationChanged(Location location) {
        // This is whole seconds since the epoch, because integer division drops the remainder; for
        // example, 1500 ms gives 1.
        final long time = System.currentTimeMillis()/1000;

        // Distance and elevation are accumulated only once a previous sample exists
        if(recorder.route.points.size() > 0){
            // Distance keeps each step's fraction in the unrounded total. The climb is cut to whole
            // metres per fix, e.g. a 2.7 m descent adds 2, and a difference of zero takes the else
            // branch and adds nothing.
            int elevationDiff = (int) (location.getAltitude() - lastLocation.getAltitude());

            if(elevationDiff > 0){
                recorder.positiveElevation += elevationDiff;
            }else {
                recorder.negativeElevation += -1 * elevationDiff;
            }
            // For example, steps of 3.6 m and 3.6 m give a fullDistance of 7.2 and a distance of
            // 7.
            recorder.distance = (int) (recorder.fullDistance += location.distanceTo(lastLocation));
        }

        // The route is drawn before the sample is stored, whether or not the map is ready.
        updateRoute(location);

        // Latitude and longitude are narrowed to float, and the altitude is cut to a whole number.
        LocationSample point = new LocationSample(
                (float)location.getLatitude(),
                (float)location.getLongitude(),
                (int)location.getAltitude(),
                time);

        recorder.addLocationSample(point);
        updateControls();
        // lastLocation is updated last so that the differences above always use the previous fix.
        lastLocation = location;
    }
}
