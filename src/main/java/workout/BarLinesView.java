/*
 * Draws a progress strip for a workout: one horizontal segment per entry in routine.exercises,
 * blue up to and including position and grey after it. setPosition stores the index and asks for a
 * redraw; until routine is assigned, onDraw draws nothing.
 */
package workout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

import training.Workout;

public class BarLinesView extends View {

    public int position;
    Paint paint;

    public Workout routine;

    public BarLinesView(Context context) {
        super(context);
        paint = new Paint();
        paint.setColor(Color.BLACK);

    }

    public void setPosition(int index) {
        this.position = index;
        invalidate();

    }

    @Override
    protected void onDraw(Canvas canvas) {

        if (routine == null) {
            return;
        }

        int pad = 10;
        int strokeWidth = canvas.getHeight() / 3;
        int barHeight = canvas.getHeight() / 2;
        Paint greyPaint;
        greyPaint = new Paint();
        greyPaint.setARGB(255, 175, 175, 175);
        greyPaint.setStrokeWidth(strokeWidth);

        Paint bluePaint = new Paint();
        bluePaint.setARGB(255, 0, 173, 235);
        bluePaint.setStrokeWidth(strokeWidth);

        int segmentCount = routine.exercises.size();

        // Each slot is an equal share of the width, minus padding on both sides; with a 600-pixel
        // canvas, 3 exercises and pad 10, each segment is 180 wide and starts at 0, 200 and 400.
        int width = canvas.getWidth() / segmentCount;
        width = width - (pad * 2);
        for (int i = 0; i < segmentCount; i++) {
            Paint p;
            p = greyPaint;
            // The current exercise counts as reached, so it is blue too.
            if (i <= position) {
                p = bluePaint;
            }
            canvas.drawLine((pad * 2 + width) * i, barHeight, (pad * 2 + width) * i + width, barHeight, p);
        }

    }
}
