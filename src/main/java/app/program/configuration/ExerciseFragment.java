/*
 * Setup page for one calisthenic exercise. It shows the exercise's name, description and media,
 * plus a seekbar for entering a value from 0 to maxValue. The calisthenicExercise and listener
 * fields are assigned from outside. onCreateView reads calisthenicExercise without a null check,
 * so it must be set before the view is built. Each slider move updates the exercise value and its
 * label, then reportProgress forwards the value to the listener callback that matches the
 * exercise's bodyType. Next and back clicks go to the listener, and setUserVisibleHint restyles
 * the next button from completed.
 */
package app.program.configuration;

import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import com.daldenor.rocksfit.Models.App;
import com.daldenor.rocksfit.R;
import workout2.CalisthenicExercise;

public class ExerciseFragment extends SetupFragment {

    /**
     * Receives one value callback per body type, plus the navigation clicks. Only the callback
     * matching the shown exercise's bodyType is invoked.
     */
    public interface ExerciseListener{
        void onPushupsChanged(int value);
        void onSquatsChanged(int value);
        void onPullupsChanged(int value);
        void onCoreChanged(int value);
        void onNextClicked();
        void onBackClicked();
    }


    /**
     * Its value field is overwritten live as the slider moves, so the caller sees the edited
     * number in this same object.
     */
    public CalisthenicExercise calisthenicExercise;
    /**
     * Next and back clicks are skipped when this is null.
     */
    public ExerciseListener listener;
    private VideoView exerciseVideo;
    private ImageView animationImage;
    private View rootView;
    /**
     * Read only when the page becomes visible: true shows a done icon on a green circle, false
     * shows the plain next icon.
     */
    public boolean completed = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        rootView = inflater.inflate(R.layout.ch_program_configuration_force_calculator, container, false);

        App.getAppContext().getResources();
        String title = calisthenicExercise.name;
        String description = calisthenicExercise.description;
        int max = calisthenicExercise.maxValue;

        TextView titleTV = rootView.findViewById(R.id.titleExerciseTV);
        titleTV.setText(title);

        exerciseVideo = rootView.findViewById(R.id.videoExercise);
        // Restarts the clip endlessly once it is prepared.
        exerciseVideo.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            public void onPrepared(MediaPlayer mp) {
                mp.setLooping(true);
            }
        });


        animationImage = rootView.findViewById(R.id.testAnimationIV);


        TextView subtitleTV = rootView.findViewById(R.id.descriptionExerciseTV);
        subtitleTV.setText(description);

        TextView valueTV = rootView.findViewById(R.id.valueExerciseTV);
        valueTV.setText(calisthenicExercise.value+"");

        SeekBar seekbar = rootView.findViewById(R.id.seekBarExercise);
        // The max is set first, so a value above the default max of 100 is not clamped to it.
        seekbar.setMax(max);
        seekbar.setProgress(calisthenicExercise.value);

        // Attached after setProgress, so setting the initial value does not fire onProgressChanged
        // or report to the listener.
        seekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            public void onStopTrackingTouch(SeekBar seekBar) {
            }

            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

                // fromUser is not checked, so programmatic progress changes are also written back
                // and reported.
                calisthenicExercise.value = progress;
                valueTV.setText(progress + "");
                reportProgress();

            }
        });


        ImageButton nextButton = rootView.findViewById(R.id.nextBtn);
        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if(listener!= null){
                    listener.onNextClicked();
                }
            }
        });

        ImageButton backButton = rootView.findViewById(R.id.backBtn);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(listener!= null){
                    listener.onBackClicked();
                }
            }
        });

        // Runs after animationImage and exerciseVideo are found, because loadMedia uses both
        // views.
        loadMedia();

        return rootView;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        App.getAppContext().getResources();

        if(isVisibleToUser){
            // rootView is null until onCreateView has run, and the visibility hint can arrive
            // earlier; in that case the button style is left for later.
            if(rootView != null){
                ImageButton nextButton = rootView.findViewById(R.id.nextBtn);
                if(completed){
                    nextButton.setImageResource(R.drawable.ic_done_btn);
                    nextButton.setBackgroundResource(R.drawable.shape_circle_green);
                }
                else{
                    nextButton.setImageResource(R.drawable.ic_next_button);
                    nextButton.setBackgroundResource(R.drawable.shape_circle);
                }
            }

        }
    }

    /**
     * mediaRes is a resource id; 0 means no media. An AnimationDrawable plays in the image
     * view, anything else as a bundled video.
     */
    public void loadMedia(){
        if(calisthenicExercise != null) {
            if(calisthenicExercise.mediaRes != 0){
                // Loads the resource as a Drawable only to inspect its type, which decides between
                // the animation branch and the video branch.
                Drawable resourceDrawable = getResources().getDrawable(calisthenicExercise.mediaRes);

                // The class must be exactly AnimationDrawable. A subclass, or any other drawable
                // type, falls through to the video branch.
                if(resourceDrawable != null && resourceDrawable.getClass().equals(AnimationDrawable.class)){
                    animationImage.setVisibility(View.VISIBLE);
                    // A mirrored exercise shows its animation flipped horizontally.
                    animationImage.setScaleX(calisthenicExercise.mirrored ? -1f : 1f);
                    animationImage.setBackgroundResource(calisthenicExercise.mediaRes);
                    // Reads back the drawable that setBackgroundResource just created, so the
                    // animation started is the one actually displayed.
                    AnimationDrawable anim = (AnimationDrawable) animationImage.getBackground();
                    if (anim != null ) {
                        anim.start();
                    }
                }
                else{
                    exerciseVideo.setVisibility(View.VISIBLE);
                    int videoId = calisthenicExercise.mediaRes;
                    String uriPath = "android.resource://" + App.getAppContext().getPackageName() + "/" + videoId;
                    Uri videoUri = Uri.parse(uriPath);

                    exerciseVideo.setVideoURI(videoUri);
                    exerciseVideo.start();
                }

            }

        }


    }

    public void reportProgress(){
        // Dispatches on bodyType to the matching listener callback. A bodyType not listed in these
        // cases reports nothing.
        switch (calisthenicExercise.bodyType){
            case CORE:
                listener.onCoreChanged(calisthenicExercise.value);
                break;
            case PUSHUPS:
                listener.onPushupsChanged(calisthenicExercise.value);
                break;
            case PULLUPS:
                listener.onPullupsChanged(calisthenicExercise.value);
                break;
            case SQUATS:
                listener.onSquatsChanged(calisthenicExercise.value);
                break;

        }
    }
}
