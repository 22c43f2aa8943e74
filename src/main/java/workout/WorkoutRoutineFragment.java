/*
 * Runs one workout screen: after onCreateView loads the program named by routineName, it builds a
 * session whose kind follows category and steps through its exercises by currentIndex. The buttons
 * drive start, pause, next and stop, while two Handlers repost runnables every second: an overall
 * chronometer and a per-exercise countdown that moves on by itself when a timed exercise runs out.
 * Times are whole seconds, kept across pauses in session.elapsedSeconds and exercise.duration,
 * with resumedAt and lastTimeResumed marking the running stretch. Jump counts feed jump exercises,
 * and the finished session goes to workoutFinishListener.
 */
package workout;

import android.content.res.Resources;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.speech.tts.TextToSpeech;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import com.daldenor.rocksfit.Models.App;
import com.daldenor.rocksfit.R;

import general.GeneralRoutine;
import general.GeneralSession;
import extra.ExtraRoutine;
import extra.ExtraSession;
import training.Exercise;
import training.Program;
import training.WorkoutSession;
import sensors.ValriVelCounter;
import workout2.CalisthenicsRoutine;
import workout2.CalisthenicsSession;

import java.util.Locale;

public class WorkoutRoutineFragment extends Fragment implements ValriVelCounter.CounterListener {

    /**
     * Makes the seconds-left announcement play once per countdown; set when spoken, cleared while
     * more than six seconds remain.
     */
    private boolean hasAnnouncedCountdown = false;
    /**
     * When false, a timed exercise that runs out stays on screen until next is pressed.
     */
    private boolean autoAdvance = true;
    public String routineName;

    public TextView nameText;
    public TextView valueText;

    public VideoView videoView;

    public TextView chronometerText;
    public TextView jumpCounterText;

    public ImageButton startButton;
    public ImageButton stopButton;
    public ImageButton pauseButton;
    public ImageButton nextButton;

    public TextToSpeech textToSpeech;
    /**
     * True only between start and a pause, a stop or the end of the last exercise; nextExercise
     * and the auto-advance ignore input while it is false.
     */
    public boolean isRunning;
    public WorkoutSession session;
    /**
     * Index of the exercise on screen; nextExercise advances it by one, and a pause leaves it as
     * is, so start resumes the same exercise.
     */
    public int currentIndex;

    Program routine;

    ValriVelCounter valriVel;

    Handler timerHandler = new Handler();
    /**
     * True between onPause and onResume; a workout that ends in that window is saved on return
     * instead.
     */
    private boolean isPaused = false;
    /**
     * Set by saveWorkout so onResume does not hand the same session to the listener twice.
     */
    private boolean saved = false;
    /**
     * Carries countdownRunnable, apart from timerHandler, so the countdown can be cancelled per
     * exercise while the chronometer keeps running.
     */
    Handler exerciseHandler = new Handler();

    /**
     * Chooses the session kind in setupSession and must be set before the view is created, since
     * with null no program is loaded and the controls stay disabled.
     */
    public String category;

    public interface OnWorkoutFinishListener {
        public void onFinish(WorkoutSession session, Program routine);
    }

    /**
     * Receives the session and program from saveWorkout; it must be set before a workout can end.
     */
    public OnWorkoutFinishListener workoutFinishListener;

    public ProgressBar progressBar;
    View rootView;

    public ConstraintLayout barLinesLayout;
    /**
     * Created in code rather than in the layout and added to barLinesLayout; its routine is filled
     * in once the session exists.
     */
    public BarLinesView barView;

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container,
                             Bundle savedInstanceState) {

        rootView = inflater.inflate(R.layout.workout_animation_horizontal_fragment, container, false);

        this.isRunning = false;

        barLinesLayout = rootView.findViewById(R.id.barLinesWorkoutView);
        barView = new BarLinesView(getContext());
        barLinesLayout.addView(barView);
        // Initialize the VideoView
        videoView = rootView.findViewById(R.id.videoView);
        animationView = rootView.findViewById(R.id.animationIV);

        startButton = rootView.findViewById(R.id.startDay1Button);
        stopButton = rootView.findViewById(R.id.stopButton);
        pauseButton = rootView.findViewById(R.id.pauseButton);
        nextButton = rootView.findViewById(R.id.nextButton);

        nameText = rootView.findViewById(R.id.nameExerciseTV);
        valueText = rootView.findViewById(R.id.valueExerciseTV);

        chronometerText = rootView.findViewById(R.id.chronometerTV);
        jumpCounterText = rootView.findViewById(R.id.jumpCounterTV);

        progressBar = rootView.findViewById(R.id.progressBar);
        // The fragment itself is the counter's listener, so jump updates arrive in onUpdate.
        valriVel = new ValriVelCounter(getActivity(), this);


        // Disable sound from video
        videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                mp.setLooping(true); // Set looping for the video
                mp.setVolume(0, 0);  // Mute the audio (set volume to 0)
            }
        });

        textToSpeech = new TextToSpeech(getActivity(), new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int status) {
                Log.d("WorkoutRoutineFragment", "onInit: ");
            }
        });
        textToSpeech.setLanguage(Locale.getDefault());
        // Loading is asynchronous: the controls stay disabled until the program arrives and
        // setupSession runs.
        loadRoutine(routineName);

        currentIndex = 0;

        startButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startWorkout();
            }
        });

        pauseButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                pauseWorkout();

            }
        });

        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                nextExercise(currentIndex);

            }
        });

        stopButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // A startTime of zero means the chronometer never ran, so leaving needs no save;
                // otherwise the session is closed first and then handed to the listener.
                if (session.startTime == 0) {
                    getActivity().finish();

                } else {
                    stopWorkout();
                    saveWorkout();

                }

            }
        });

        return rootView;
    }

    private void setupSession() {

        if (routine == null) {
            return;
        }

        // The cast in each branch assumes the loaded program is of the matching routine type; any
        // category other than the two named strings builds a general session.
        switch (this.category) {

            case "stretching":

                this.session = new ExtraSession((ExtraRoutine) this.routine);

                break;

            case "calistenics":

                this.session = new CalisthenicsSession((CalisthenicsRoutine) this.routine);

                break;

            default:

                this.session = new GeneralSession((GeneralRoutine) this.routine);

                break;
        }

        currentIndex = 0;
        showAnimation(0);
        showExerciseInfo(0);

        // The bar view draws from the session's workout, so from here on it shows one segment per
        // exercise.
        barView.routine = this.session.workout;
        this.barView.setPosition(0);
    }

    private void accumulateTotals() {
        // Called by nextExercise before moving on, so each exercise left through next or
        // auto-advance adds its experience once.
        Exercise ex = session.workout.getExercise(currentIndex);
        if (ex == null) {
            return;
        }

        session.strengthExperience += ex.strengthExp;
        session.cardioExperience += ex.cardioExp;
    }

    void onCountdownEnded(int countdown) {

        if (autoAdvance == false) {
            return;
        }

        // Advances only once the countdown is past zero: with timerTime 30, a tick at 0 shows 0:00
        // and stays, and a tick at -1 moves on.
        if (countdown >= 0) {
            return;
        }

        if (this.isRunning == false) {
            return;
        }

        nextExercise(currentIndex);
    }

    private void loadRoutine(String name) {

        // Controls stay disabled and the progress bar visible until the callback brings the
        // program, then enableControls and setupSession run in that order.
        disableControls();
        if (this.category != null) {
            Program.loadProgram(name, new Program.ProgramCallback() {
                @Override
                public void onProgramLoaded(Program program) {
                    enableControls();
                    routine = program;
                    setupSession();
                }
            });
        }
    }


    private void stopMedia(int index) {

        Exercise exercise = this.session.workout.getExercise(index);
        if (exercise == null) {
            return;
        }
        if (exercise.mediaRes == 0) {
            return;
        }

        Drawable mediaDrawable = getResources().getDrawable(exercise.mediaRes);
        // Picks the pause step by the resource's drawable class: frame animations stop, bitmaps
        // are static and need nothing, and anything else was played as video.
        if (mediaDrawable.getClass().equals(AnimationDrawable.class)) {

            AnimationDrawable frameAnimation = (AnimationDrawable) animationView.getBackground();
            if (frameAnimation != null) {
                frameAnimation.stop();
            }
        } else if (mediaDrawable.getClass().equals(BitmapDrawable.class)) {

        } else {
            videoView.pause();
        }
    }

    ImageView animationView;

    private void startWorkout() {
        this.isRunning = true;
        updateButtons();
        startChronometer();

        // Uses the unchanged currentIndex, so after a pause the same exercise restarts its media
        // and keeps its original startTime.
        startExercise(currentIndex);
    }

    public void resetExerciseTimes(int index) {

        Exercise exercise = this.session.workout.getExercise(index);
        if (exercise == null) {
            return;
        }
        exercise.lastTimeResumed = System.currentTimeMillis() / 1000;
        exercise.duration = 0;
        exercise.startTime = 0;
        exercise.finishTime = 0;

    }

    public void moveToExercise(int index, boolean reset) {

        // The old exercise's media is stopped before currentIndex changes, since stopAnimation
        // works on whatever is currently attached to the views.
        stopAnimation(currentIndex);

        if (reset) {
            resetExerciseTimes(index);
        }
        currentIndex = index;
        startExercise(currentIndex);
        setBarPosition(currentIndex);
        updateButtons();
    }

    public void showExerciseInfo(int index) {

        Exercise ex = session.workout.getExercise(index);
        nameText.setText(ex.name);
        // Timed exercises show their value as seconds and others as a repetition count, for
        // example 30 s or 12 x.
        if (ex.timerType == Exercise.TimerType.TEMPO) {

            valueText.setText(ex.value + " " + "s");
        } else {
            valueText.setText(ex.value + " " + "x");
        }
    }

    public void saveWorkout() {
        // Set before the listener runs so onResume will not save this session again.
        saved = true;
        workoutFinishListener.onFinish(session, routine);
    }

    public void showAnimation(int index) {

        Exercise exercise = this.session.workout.getExercise(index);
        if (exercise == null) {
            return;
        }

        if (exercise.mediaRes == 0) {
            return;
        }

        Drawable mediaDrawable = getResources().getDrawable(exercise.mediaRes);
        if (mediaDrawable == null) {
            return;
        }

        // Only frame animations are previewed here, attached but not started; bitmaps and videos
        // appear when loadAnimation runs on start.
        if (mediaDrawable.getClass().equals(AnimationDrawable.class)) {
            animationView.setVisibility(View.VISIBLE);
            // The second side of a one-sided movement shows its animation flipped.
            animationView.setScaleX(exercise.mirrored ? -1 : 1);
            animationView.setBackgroundResource(exercise.mediaRes);
        }
    }

    public void announceCountdown(int countdown) {
        Resources resources = App.getAppContext().getResources();
        // Re-arms while more than six seconds remain and speaks once below six, so a 30-second
        // exercise hears it at 5 and not on later ticks; exactly 6 neither re-arms nor speaks.
        if (countdown > 6) {
            hasAnnouncedCountdown = false;
        }
        if (countdown < 6) {
            if (!hasAnnouncedCountdown) {
                hasAnnouncedCountdown = true;
                textToSpeech.setLanguage(Locale.getDefault());
                textToSpeech.speak(resources.getString(R.string.threeSecondsToFinish), TextToSpeech.QUEUE_ADD, null, "seconds_finish");
            }
        }
    }

    public void finishExercise(int index) {
        // Order matters: media stops, the final jump count is copied into the exercise, then
        // duration and finishTime are closed and the countdown cancelled.
        stopAnimation(index);
        resetValriVel(index);
        stopExerciseTimer(index);
        onExerciseChanged(index);
    }

    public void stopExerciseTimer(int index) {

        Exercise exercise = this.session.workout.getExercise(index);
        if (exercise == null) {
            return;
        }

        long now = System.currentTimeMillis() / 1000;
        // Adds the running stretch to time from earlier stretches: resumed at 100 with duration
        // 10, finishing at 130 gives 40.
        exercise.duration += (int) (now - exercise.lastTimeResumed);
        exercise.finishTime = now;
        exerciseHandler.removeCallbacks(countdownRunnable);

    }

    public void resetValriVel(int index) {

        Exercise exercise = this.session.workout.getExercise(index);
        if (exercise == null) {
            return;
        }
        if (exercise.type != Exercise.ExerciseType.VALRIVEL) {
            return;
        }

        // The counter's total becomes the exercise's recorded value before the counter is reset
        // for the next exercise.
        exercise.value = valriVel.jumpCount;
        jumpCounterText.setVisibility(View.INVISIBLE);
        valriVel.reset();

    }

    public void stopAnimation(int index) {

        // Works from the view's attached background rather than the exercise, so it stops whatever
        // was last loaded; with no frame or bitmap background it stops the video instead.
        if (animationView.getBackground() != null && animationView.getBackground().getClass().equals(AnimationDrawable.class)) {

            AnimationDrawable frameAnimation = (AnimationDrawable) animationView.getBackground();
            if (frameAnimation != null) {
                frameAnimation.stop();
            }
            animationView.setVisibility(View.INVISIBLE);
        } else if (animationView.getBackground() != null && animationView.getBackground().getClass().equals(BitmapDrawable.class)) {
            animationView.setVisibility(View.INVISIBLE);
        } else {
            videoView.stopPlayback();
            videoView.setVisibility(View.INVISIBLE);
        }

    }

    public void finishRoutine() {
        // Cleared before updateButtons so the start button shows again and pause and next hide.
        this.isRunning = false;
        updateButtons();
        finishExercise(currentIndex);

        stopChronometer();

    }

    public void stopWorkout() {
        // A running exercise is finished, so its duration, finish time and jumps are saved too.
        if (isRunning) finishExercise(currentIndex);
        isRunning = false;
        updateButtons();
        stopCountdown();
        stopChronometer();
    }

    public void stopChronometer() {

        // A nonzero finishTime is what onResume checks to know the workout ended.
        this.session.finishTime = System.currentTimeMillis() / 1000;

        long now = System.currentTimeMillis() / 1000;
        // Adds only the stretch since the last resume; earlier running stretches are already in
        // elapsedSeconds, and after a pause, which clears resumedAt, there is none.
        if (this.session.resumedAt > 0) this.session.elapsedSeconds += (int) (now - this.session.resumedAt);

        timerHandler.removeCallbacks(chronometerRunnable);

    }

    public void setBarPosition(int index) {

        this.barView.setPosition(index);
    }

    public void updateButtons() {

        showExerciseInfo(currentIndex);

        if (isRunning) {
            startButton.setVisibility(View.INVISIBLE);
            pauseButton.setVisibility(View.VISIBLE);
            nextButton.setVisibility(View.VISIBLE);
        } else {
            startButton.setVisibility(View.VISIBLE);
            pauseButton.setVisibility(View.INVISIBLE);
            nextButton.setVisibility(View.INVISIBLE);
        }

        // Verificar si estamos en el último ejercicio
        if (currentIndex + 1 >= session.workout.exerciseCount()) {
            // Once on the last exercise the next button becomes a done button; nothing here
            // switches it back.
            nextButton.setImageResource(R.drawable.ic_done_btn);
            nextButton.setBackgroundResource(R.drawable.shape_circle_green);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        isPaused = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        isPaused = false;
        // A workout that ended while the fragment was paused is saved on return, because
        // nextExercise skips saving while paused; one already saved is not saved again.
        if (!saved && this.session != null && this.currentIndex == this.session.workout.exerciseCount() - 1 && this.session.finishTime != 0) {
            saveWorkout();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The self-reposting timers, the jump counter and the speech engine end with the screen.
        timerHandler.removeCallbacks(chronometerRunnable);
        stopCountdown();
        valriVel.stop();
        textToSpeech.shutdown();
    }

    @Override
    public void onUpdate(int steps, int stepOffset, int jumps) {
        // Only a jump exercise on screen takes the count; steps and stepOffset are not used here.
        Exercise exercise = this.session.workout.getExercise(currentIndex);
        if (exercise == null) {
            return;
        }

        if (exercise.type != Exercise.ExerciseType.VALRIVEL) {
            return;
        }

        exercise.value = jumps;
        jumpCounterText.setText(jumps + "");
    }


    Runnable chronometerRunnable = new Runnable() {
        @Override
        public void run() {

            // Stored time plus the running stretch: elapsedSeconds 125 with resumedAt ten seconds
            // ago shows 2:15.
            int elapsed = session.elapsedSeconds;
            long now = System.currentTimeMillis() / 1000;
            elapsed += (int) (now - session.resumedAt);

            int seconds = elapsed % 60;
            int minutes = elapsed / 60;

            chronometerText.setText(String.format("%d:%02d", minutes, seconds));

            // Reposts itself every second until removeCallbacks in pause, stop or onDestroyView.
            timerHandler.postDelayed(this, 1000);
        }
    };

    Runnable countdownRunnable = new Runnable() {
        @Override
        public void run() {

            Exercise exercise = session.workout.getExercise(currentIndex);
            if (exercise == null) {
                return;
            }

            // Returns without reposting, so for untimed exercises the countdown stops after its
            // first run.
            if (exercise.timerType != Exercise.TimerType.TEMPO) {
                return;
            }
            String text = "";

            if (valueText != null) {
                // Time left is timerTime minus time from earlier stretches minus the current one:
                // timerTime 45, duration 20 and resumed 10 seconds ago give 15, shown as 0:15.
                int secondsLeft = (exercise.timerTime - exercise.duration) - (int) ((System.currentTimeMillis() / 1000) - exercise.lastTimeResumed);

                // Math.abs keeps the digits positive for negative values, with the sign added in
                // front; -75 gives a remainder of -15 and a quotient of -1, formatted as -1:15.
                int seconds = Math.abs(secondsLeft % 60);

                int minutes = Math.abs(secondsLeft / 60);
                text = String.format("%d:%02d", minutes, seconds);
                if (secondsLeft < 0) {
                    text = "-" + text;
                }

                // Both run on every tick, negative ones included, which is how the auto-advance
                // sees the countdown pass zero.
                announceCountdown(secondsLeft);
                onCountdownEnded(secondsLeft);

                // The label keeps its last non-negative text, so it stops at 0:00.
                if (secondsLeft >= 0) {
                    valueText.setText(text);
                }
            }

            // Keeps ticking each second until stopExerciseTimer, pauseExerciseTimer or
            // stopCountdown removes it.
            exerciseHandler.postDelayed(this, 1000);

        }
    };

    public void enableControls() {
        // Only the direct children of this layout are toggled; the progress bar shows loading
        // while they are disabled.
        ViewGroup layout = rootView.findViewById(R.id.workout_record_layout);
        View v;
        for (int i = 0; i < layout.getChildCount(); i++) {
            v = layout.getChildAt(i);
            v.setEnabled(true);
        }
        progressBar.setVisibility(View.GONE);

    }

    public void disableControls() {
        ViewGroup layout = rootView.findViewById(R.id.workout_record_layout);
        View v;
        for (int i = 0; i < layout.getChildCount(); i++) {
            v = layout.getChildAt(i);
            v.setEnabled(false);
        }
        progressBar.setVisibility(View.VISIBLE);
    }

    public void nextExercise(int index) {

        // Ignored unless running, so next does nothing while paused and a late countdown tick
        // cannot advance a stopped workout.
        if (this.isRunning == false) {
            return;
        }

        accumulateTotals();

        // With 5 exercises, index 0 to 3 moves to the next one and index 4 ends the routine.
        if (index < this.session.workout.exerciseCount() - 1) {
            finishExercise(index);
            moveToExercise(index + 1, false);
        } else {
            this.currentIndex = index;
            finishRoutine();
            // While the fragment is paused the save is left to onResume, which checks the last
            // index and the finish time.
            if (this.isPaused == false) {
                saveWorkout();
            }
        }
    }

    public void  pauseExercise(int index) {
        stopMedia(index);
        pauseValriVel(index);
        pauseExerciseTimer(index);
    }

    public void pauseExerciseTimer(int index) {

        Exercise exercise = this.session.workout.getExercise(index);
        if (exercise == null) {
            return;
        }

        long now = System.currentTimeMillis() / 1000;
        // Folds the running stretch into duration without setting finishTime; startExerciseTimer
        // later starts a new stretch from a fresh lastTimeResumed.
        exercise.duration += (int) (now - exercise.lastTimeResumed);
        exerciseHandler.removeCallbacks(countdownRunnable);

    }

    public void pauseValriVel(int index) {

        Exercise ex = session.workout.getExercise(index);
        if (ex == null) {
            return;
        }
        if (ex.type == Exercise.ExerciseType.VALRIVEL) {
            // The counter is stopped but not reset, so a pause does not clear the count.
            valriVel.stop();
        }

    }

    // Method to pause the workout
    public void pauseWorkout() {
        isRunning = false;
        updateButtons();
        pauseChronometer();

        pauseExercise(currentIndex);

    }

    public void pauseChronometer() {
        long now = System.currentTimeMillis() / 1000;
        // Folds the running stretch into elapsedSeconds; zero in resumedAt marks the chronometer
        // as paused for stopChronometer.
        session.elapsedSeconds += (int) (now - session.resumedAt);
        session.resumedAt = 0;

        timerHandler.removeCallbacks(chronometerRunnable);
    }

    /**
     * Has no body; finishExercise calls it last, after the exercise's times are recorded.
     */
    public void onExerciseChanged(int index) {

    }


    public void startExercise(int index) {

        // Media first, then the timer and jump counter, then the spoken description queued behind
        // earlier speech.
        loadAnimation(index);
        startExerciseTimer(index);
        startValriVel(index);
        speakExerciseName(index);

    }

    public void startExerciseTimer(int index) {

        Exercise exercise = this.session.workout.getExercise(index);
        if (exercise == null) {
            return;
        }

        // startTime is kept from the first start, so resuming after a pause only moves
        // lastTimeResumed.
        if (exercise.startTime <= 0) {
            exercise.startTime = System.currentTimeMillis() / 1000;
        }
        exercise.lastTimeResumed = System.currentTimeMillis() / 1000;
        // Posted with no delay so the first countdown value appears at once.
        exerciseHandler.postDelayed(countdownRunnable, 0);

    }

    public void startValriVel(int index) {
        Exercise ex = session.workout.getExercise(index);
        if (ex == null) {
            return;
        }
        if (ex.type == Exercise.ExerciseType.VALRIVEL) {
            jumpCounterText.setVisibility(View.VISIBLE);
            valriVel.start();
        }
    }

    public void speakExerciseName(int index) {
        Exercise exercise = this.session.workout.getExercise(index);
        textToSpeech.setLanguage(Locale.getDefault());
        // Speaks the description field, queued with QUEUE_ADD so it does not cut off speech
        // already playing.
        textToSpeech.speak(exercise.description, TextToSpeech.QUEUE_ADD, null);
    }

    public void loadAnimation(int index) {

        Exercise exercise = this.session.workout.getExercise(index);
        if (exercise == null) {
            return;
        }
        if (exercise.mediaRes == 0) {
            return;
        }

        Drawable mediaDrawable = getResources().getDrawable(exercise.mediaRes);
        if (mediaDrawable != null && mediaDrawable.getClass().equals(AnimationDrawable.class)) {
            animationView.setVisibility(View.VISIBLE);
            animationView.setScaleX(exercise.mirrored ? -1 : 1);
            // setBackgroundResource builds the drawable the view shows, so the instance to start
            // is read back from the view; a scale of -1 flips it horizontally.
            animationView.setBackgroundResource(exercise.mediaRes);
            AnimationDrawable frameAnimation = (AnimationDrawable) animationView.getBackground();
            if (frameAnimation != null) {
                frameAnimation.start(); // Start the animation
            }
        } else if (mediaDrawable != null && mediaDrawable.getClass().equals(BitmapDrawable.class)) {
            animationView.setVisibility(View.VISIBLE);
            animationView.setBackgroundResource(exercise.mediaRes);

        } else {
            // Any resource that is neither a frame animation nor a bitmap is played as a video
            // through an android.resource URI built from the package name and resource id.
            videoView.setVisibility(View.VISIBLE);
            Uri videoUri = Uri.parse("android.resource://" + getActivity().getPackageName() + "/" + exercise.mediaRes);
            videoView.setVideoURI(videoUri);
            videoView.start(); // Start playing the video

        }

    }

    public void startChronometer() {

        // Set only on the first start, so pause and resume keep the original start and the stop
        // button can tell a started workout by it.
        if (this.session.startTime <= 0) {
            this.session.startTime = System.currentTimeMillis() / 1000;
        }
        this.session.resumedAt = System.currentTimeMillis() / 1000;
        // Posted with no delay so the display updates at once, then reposts every second.
        timerHandler.postDelayed(this.chronometerRunnable, 0);
    }

    public void stopCountdown() {
        exerciseHandler.removeCallbacks(countdownRunnable);
    }

}
