/*
 * Draws a circular arc indicator for pull-to-load. setProgress maps progress from 0 to 1 onto
 * sweep, rotation and alpha. start runs a main-thread frame loop through the base class's
 * postDelayed. Each frame turns the arc 5 degrees and grows it, and after a full turn it moves to
 * the next color. stop cancels the loop and resets both angles. draw rotates the canvas about its
 * centre and strokes the arc from twelve o'clock.
 */
package com.leon.swipeToLoadLayout.indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

public class ArcIndicatorDrawable extends BaseIndicatorDrawable {

    private RectF bounds;
    private Paint paint;
    private Path path;
    private float angle;
    private float sweepAngle;

    private int colorIndex;

    private int alpha;

    public ArcIndicatorDrawable(Context context) {
        super(context);
        this.bounds = new RectF();
        this.paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.paint.setStyle(Paint.Style.STROKE);
        this.paint.setStrokeWidth(dpToPx(3));
        this.path = new Path();

        paint.setColor(0xFFFFFFFF);
    }

    @Override
    public void setProgress(float progress, boolean animated) {
        // Progress is clamped only from above; setColors must have been given at least one color.
        // Progress 0.5 gives sweep 179.999, alpha 127 and angle 180.
        if (progress >= 1.0f) {
            progress = 1.0f;
        }

        int[] colors = getColors();
        paint.setColor(colors[0]);

        this.sweepAngle =  360 * progress - 0.001f;
        this.alpha = (int) (progress * 255);

        this.angle = 360 * progress;

        invalidateSelf();
    }

    @Override
    public void start() {
        setRunning(true);
        postDelayed(animateRunnable);
    }

    @Override
    public void stop() {
        setRunning(false);
        removeCallbacks(animateRunnable);
        sweepAngle = 0;
        angle = 0;
    }

    private Runnable animateRunnable = new Runnable() {
        @Override
        public void run() {
            if (isRunning()) {
                int[] colors = getColors();
                int colorsCount = colors.length;
                // With a delay of 1000 / 60 = 16 ms, a full turn takes 72 frames, about 1.15 s.
                // colorIndex wraps to 0 after the last color, and since sweep follows angle, the
                // arc grows from 0 to 355 degrees on each turn.
                angle += 5;
                if (angle >= 360) {
                    angle = 0;
                    colorIndex ++;
                    if (colorIndex >= colorsCount) {
                        colorIndex = 0;
                    }
                    paint.setColor(colors[colorIndex]);
                }
                sweepAngle = angle;
                invalidateSelf();
                postDelayed(this, 1000 / 60);
            }
        }
    };

    @Override
    public void setAlpha(int alpha) {
        // This value lasts only until the next setProgress, which derives alpha from progress
        // again.
        this.alpha = alpha;
        invalidateSelf();
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.save();
        canvas.rotate(angle, canvas.getWidth() / 2, canvas.getHeight() / 2);
        path.reset();
        // The arc sits in a square on the smaller canvas side, inset by 3 dp to match the stroke
        // width; 270 degrees is twelve o'clock in Android's clockwise-from-three-o'clock angles.
        float size = Math.min(canvas.getWidth(), canvas.getHeight());
        float left = dpToPx(3);
        float top = dpToPx(3);
        float right = size - dpToPx(3);
        float bottom = size - dpToPx(3);
        bounds.set(left, top, right, bottom);
        path.arcTo(bounds, 270, sweepAngle, true);
        paint.setAlpha(alpha);
        canvas.drawPath(path, paint);
        canvas.restore();
    }
}
