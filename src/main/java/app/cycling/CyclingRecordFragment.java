/*
 * Drives a live cycling recording screen: a map route, a chronometer and stats read from a shared
 * CyclingSkill recorder. One tap listener on all three buttons starts recording when the recorder
 * is inactive and otherwise asks whether to save and stop. Starting registers the fragment for
 * location and update callbacks, so each location fix extends the route and refreshes the stats,
 * and heart-rate updates go straight to their view. The SessionSaver returned by startSync is
 * released in stopRecording and again in onDestroy when set.
 */
package app.cycling;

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

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;
import com.daldenor.rocksfit.R;

import app.ant.SessionSaver;
import cycling.CyclingSkill;
import location.LocationTracker;
import training.WorkoutSession;

public class CyclingRecordFragment extends Fragment implements OnMapReadyCallback, CyclingSkill.LocationListener, CyclingSkill.UpdateListener {

    /**
     * Its active flag decides the button, chronometer and dialog paths; it is fetched again on
     * every start.
     */
    public CyclingSkill recorder;
    /**
     * Whole seconds since the epoch at the last start, truncated by integer division.
     */
    public Long startTime;

    private ImageButton startButton;
    private ImageButton pauseButton;
    private ImageButton stopButton;
    /**
     * Refreshed on each start; here it only decides whether a verbose log line is written.
     */
    private Boolean gpsEnabled = false;

    private Chronometer chronometer;
    private TextView distanceView;
    private TextView heartRateView;
    private TextView speedView;
    private TextView negativeElevationView;
    private TextView positiveElevationView;
    private TextView caloriesView;
    private ProgressBar progressBar;
    private MapView mapView;
    private GoogleMap map;

    private SessionSaver sessionSaver;

    public Polyline polyline;
    /**
     * Collects every route point, so each redraw carries the whole route.
     */
    PolylineOptions polylineOptions;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.cycling_tracker_fragment, container, false);
        // Fetched before resetStats, resumeChronometer and refreshControls, which all read the
        // recorder.
        recorder = CyclingSkill.getInstance(getActivity());
        startButton = view.findViewById(R.id.startButton);
        pauseButton = view.findViewById(R.id.pauseButton);
        stopButton = view.findViewById(R.id.stopButton);
        chronometer = view.findViewById(R.id.chronometerValue);
        heartRateView = view.findViewById(R.id.hrValue);
        distanceView = view.findViewById(R.id.distanceValue);
        speedView = view.findViewById(R.id.speedValue);
        positiveElevationView = view.findViewById(R.id.positiveElevationValue);
        negativeElevationView = view.findViewById(R.id.nevativeElevationValue);
        caloriesView = view.findViewById(R.id.caloriesValue);
        progressBar = view.findViewById(R.id.pbLoading);

        // Siempre antes de utilizar la librería para mapas
        MapsInitializer.initialize(getActivity());
        mapView = view.findViewById(R.id.map);
        // The saved state goes to the MapView before getMapAsync; map stays null until onMapReady.
        mapView.onCreate(savedInstanceState);
        mapView.getMapAsync(this);

        // Width 5, blue and geodesic.
        polylineOptions = new PolylineOptions().width(5).color(Color.BLUE).geodesic(true); // map view with polyline
        View.OnClickListener listener =
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The choice rests only on recorder.active, so the pause button acts like
                        // stop while recording.
                        if (recorder.active) {
                            showSaveDialog();
                        } else {
                            startRecording();
                            // GPS is checked after recording has started; when it is off,
                            // recording still goes on.
                            gpsEnabled = LocationTracker.isGpsEnabled(getContext());
                            if (!gpsEnabled) {
                                Log.v("CyclingRecordRouteFragm", "Gps Status!! Your GPS is: OFF");
                            }
                        }
                        // After the dialog path the recorder is still active, so the controls stay
                        // in recording state until a dialog choice calls stopRecording.
                        refreshControls();

                    }
                };

        startButton.setOnClickListener(listener);
        stopButton.setOnClickListener(listener);
        pauseButton.setOnClickListener(listener);

        // Order matters: resetStats zeroes the text and the chronometer base, resumeChronometer
        // moves the base back to the recorder's start when active, and refreshControls then writes
        // the recorder's values over the stats.
        resetStats();
        resumeChronometer();
        refreshControls();
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Set only if a recording was started from this fragment instance.
        if (sessionSaver != null) sessionSaver.releaseAccess();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Request code and grant results are not inspected; only the context is passed on.
        LocationTracker.onPermissionsResult(getContext());
    }

    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);
    }

    /**
     * Clearing the map removes all overlays, then the grown options are drawn again, so the line
     * gains one point per fix and the camera follows the newest point at zoom 13. Fixes that
     * arrive before the map is ready are dropped and never added to the options.
     */
    public void updateRoute(Location location) {
        if (map != null) {
            map.clear();
            LatLng point = new LatLng(location.getLatitude(), location.getLongitude());
            polylineOptions.add(point); // adding the points in polyline.
            map.addPolyline(polylineOptions); // adding the polyline in the map.
            map.moveCamera(CameraUpdateFactory.newLatLngZoom(point, 13));

        }

    }

    @Override
    public void onHeartRate(int bpm) {
        heartRateView.setText(String.valueOf(bpm));
    }

    public void resumeChronometer() {
        if (recorder.active) {
            // If recording started 90 s ago, timeSinceStart is -90000, the base lies 90 s before
            // now and the chronometer shows 01:30.
            long timeSinceStart = (recorder.startTime * 1000L) - System.currentTimeMillis(); // initiation time stamp in seconds * 1000 - current time stamp in milliseconds
            long base = SystemClock.elapsedRealtime() + timeSinceStart;
            chronometer.setBase(base);
            chronometer.start();
        }
    }

    public void resetStats() {
        distanceView.setText("0 kms");
        speedView.setText("0 km/h");
        // A base of now shows 00:00; a running chronometer keeps running.
        chronometer.setBase(SystemClock.elapsedRealtime());
    }

    /**
     * Yes stops and then saves, with a toast once the save callback reports; No stops without
     * saving; Cancel leaves the recording running.
     */
    public void showSaveDialog() {
        AlertDialog.Builder builder =
                new AlertDialog.Builder(getContext(), android.R.style.Theme_Material_Dialog_Alert);
        // Captured while the dialog is built, so the later toast does not depend on getContext,
        // which returns null once the fragment is detached.
        final Context context = getContext();

        builder.setTitle("Save Activity");
        builder.setMessage("Do you want to save this entry?");
        builder.setPositiveButton(
                "Yes",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        // Recording stops and the displayed stats reset before save is
                        // called.
                        stopRecording();
                        // Saves through whatever recorder reference is current after
                        // stopRecording.
                        recorder.save(
                                new WorkoutSession.SaveCallback() {
                                    @Override
                                    public void onSaved(boolean success) {
                                        Toast.makeText(
                                                context,
                                                (success ? "Activity was saved" : "Activity wasn´t saved"),
                                                Toast.LENGTH_SHORT)
                                                .show();
                                    }
                                });
                    }
                });

        builder.setNegativeButton(
                "No",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        stopRecording();
                    }
                });

        builder.setNeutralButton(
                "Cancel",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        // Do nothing
                    }
                });

        builder.setIcon(android.R.drawable.ic_dialog_alert);
        builder.show();
    }

    public void startRecording() {
        startTime = System.currentTimeMillis() / 1000;

        // When called on an active recorder, the base is kept so elapsed time carries on.
        if (!recorder.active) chronometer.setBase(SystemClock.elapsedRealtime());
        chronometer.start();

        Log.v("CyclingRecordRouteFragm", "onClick");
        // A finished recorder is replaced by a new session, which is resumed before tracking and
        // sync start. This fragment registers as both the location listener and the update
        // listener, and keeps the saver it releases.
        recorder = CyclingSkill.getInstance(getActivity());
        recorder.onResume();
        recorder.startLocationTracking(this);
        // The returned saver is kept so stopRecording and onDestroy can release it.
        sessionSaver = recorder.startSync(this);
    }

    public void stopRecording() {
        // refreshControls runs before resetStats, so distance and speed end up as zero text while
        // elevation and calories keep the recorder's values.
        recorder.onStop();
        if (sessionSaver != null) sessionSaver.releaseAccess();
        chronometer.stop();
        refreshControls();
        resetStats();
    }

    public void refreshControls() {
        // Only start and stop swap visibility; pause is left as it is.
        if (recorder.active) {
            startButton.setVisibility(View.INVISIBLE);
            stopButton.setVisibility(View.VISIBLE);
        } else {
            startButton.setVisibility(View.VISIBLE);
            stopButton.setVisibility(View.INVISIBLE);
        }
        distanceView.setText(recorder.getDistanceText());
        speedView.setText(recorder.getSpeedText());

        positiveElevationView.setText(recorder.getPositiveElevationText());
        negativeElevationView.setText(recorder.getNegativeElevationText());
        caloriesView.setText(recorder.getEnergyText());
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        map = googleMap;
        // The polyline kept here holds the options' points at that moment; later redraws clear the
        // map and add new polylines without updating this field.
        polyline = map.addPolyline(polylineOptions);
    }

    @Override
    public void onLocationChanged(Location location) {
        // Each fix redraws the route first, then refreshes every stat and the buttons.
        updateRoute(location);
        refreshControls();
    }
}
