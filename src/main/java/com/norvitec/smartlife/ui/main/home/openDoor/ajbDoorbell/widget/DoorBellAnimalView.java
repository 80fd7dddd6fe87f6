/*
 * Draws a filled circle at the view's centre and, while an animation runs, a ring on the same
 * circle whose stroke widens from 1 to 60 pixels and fades out, repeating every three seconds.
 * startAnimation creates the animator, whose updates store the width in a field and request a
 * redraw. onDraw adds the ring only while that animator exists, and stopAnimation or detaching
 * from the window stops it.
 */
package com.norvitec.smartlife.ui.main.home.openDoor.ajbDoorbell.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.annotation.Nullable;

import com.norvitec.smartlife.R;

import java.util.concurrent.CopyOnWriteArrayList;

public class DoorBellAnimalView extends View {


    private int radius, innerRadius, centerX, centerY;
    private int innerColor, outerColor;

    private ValueAnimator animator;
    private int duration = 250, animatedValue = 0, maxValue = 60;
    private CopyOnWriteArrayList<Object> item = new CopyOnWriteArrayList<>();

    public DoorBellAnimalView(Context context) {
        this(context, null);
        initAttr(context, null);
    }

    public DoorBellAnimalView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        initAttr(context, attrs);
    }

    public DoorBellAnimalView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttr(context, attrs);
    }

    /**
     * Colors are read from indices 0 and 1 of the DoorBellAnimal styleable, falling back to the
     * app's color resources. With no attribute set, both fields stay 0, which draws fully
     * transparent.
     */
    private void initAttr(Context context, AttributeSet attributeSet) {
        if (attributeSet != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.DoorBellAnimal);
            innerColor = typedArray.getColor(0, context.getColor(R.color.door_bell_animal_innter));
            outerColor = typedArray.getColor(1, context.getColor(R.color.door_bell_animal_outner));
            Log.e("innerColor", innerColor + "," + outerColor);
            typedArray.recycle();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        centerX = width / 2;
        centerY = height / 2;
        // Example: a 300 px wide view gives radius 150 and innerRadius 150 - 60 = 90, leaving
        // maxValue pixels around the inner circle for the ring to grow into.
        radius = width / 2;
        innerRadius = radius - maxValue;
        setMeasuredDimension(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawInnerCircle(canvas);
        if (animator != null) {
            drawOuterRing(canvas);
        }
    }


    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    private void drawInnerCircle(Canvas canvas) {
        Paint innerPaint = new Paint();
        Log.e("innerColor", "" + innerColor);
        innerPaint.setColor(innerColor);
        innerPaint.setAntiAlias(true);
        canvas.drawCircle(centerX, centerY, innerRadius, innerPaint);
    }

    private void drawOuterRing(Canvas canvas) {
        Paint outerPaint = new Paint();
        outerPaint.setColor(outerColor);
        outerPaint.setAntiAlias(true);
        outerPaint.setStyle(Paint.Style.STROKE);
        // The stroke is centred on innerRadius, so at width 60 it reaches 30 px beyond the inner
        // circle.
        outerPaint.setStrokeWidth(animatedValue);
        // Opacity falls linearly with width. At 30 it is 255 - 30 * 255 / 60 = 255 - 127 = 128,
        // and at maxValue it is 0, so the ring vanishes at its widest.
        outerPaint.setAlpha(255 - animatedValue * 255 / maxValue);
        canvas.drawCircle(centerX, centerY, innerRadius, outerPaint);
    }


    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (animator != null) {
            animator.cancel();
            animator.end();
        }
    }

    public void startAnimation() {
        // Values run from 0 to maxValue linearly over 3000 ms and restart from 0 forever, so only
        // cancelling stops them.
        animator = ValueAnimator.ofInt(0, maxValue);
        animator.setInterpolator(new LinearInterpolator());
        animator.setDuration(3000);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setRepeatMode(ValueAnimator.RESTART);

        animator.addUpdateListener(animation -> {
            animatedValue = (int) animation.getAnimatedValue();
            // The drawn value is one above the animator value, capped at maxValue, so the stroke
            // width starts at 1 rather than 0.
            animatedValue = Math.min(animatedValue + 1, maxValue);
            postInvalidateOnAnimation();
        });
        animator.start();
    }

    public void stopAnimation() {
        if (animator != null) {
            animator.cancel();
            animator.end();
            // Clearing the field makes onDraw skip the ring, and the redraw below removes the last
            // ring frame from the screen.
            animator = null;
        }
        postInvalidateOnAnimation();
    }
}
