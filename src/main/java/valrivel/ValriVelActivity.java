/*
 * Jump-rope session storing its count under jump_count next to the base fields. pause banks time
 * and deactivates without touching finishTime, finish goes through onStop, which also stamps
 * finishTime, and start resumes after either.
 */
package valrivel;

import com.google.firebase.firestore.DocumentSnapshot;

import app.util.ValueParser;

import training.WorkoutSession;

import java.util.Map;

/**
 * A jump-rope session. Pausing keeps it open; finishing ends it.
 */
public class ValriVelActivity extends WorkoutSession {

    public int jumpCount;

    public ValriVelActivity() {
        type = "valrivel";
        name = "Jump rope";
    }

    public ValriVelActivity(DocumentSnapshot doc) {
        super(doc);
        // Set after super has read them, so stored type and name are replaced by these values.
        type = "valrivel";
        name = "Jump rope";
        jumpCount = ValueParser.toInt(data.get("jump_count"), 0);
    }

    public void start() {
        onResume();
    }

    public void pause() {
        computeElapsed();
        active = false;
    }

    public void finish() {
        onStop();
    }

    public String getJumpCountText() {
        return jumpCount + " jumps";
    }

    @Override
    public Map<String, Object> toMap() {
        Map<String, Object> map = super.toMap();
        map.put("jump_count", jumpCount);
        return map;
    }
}
