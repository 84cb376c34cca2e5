/*
 * The animator moves phase from 0 to 3 every 900 ms, linearly and without end, and each update
 * redraws. onDraw sizes each ball by its distance from the phase. The animation starts on attach.
 * release() cancels it and is also called on detach. After that animator is null, so a later
 * attach starts nothing.
 */
package com.fenrilor.docbao24h.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

/**
 * Three balls pulsing one after another while something loads; release stops the animation.
 */
public class BallsLoadingView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ValueAnimator animator;
    private float phase = 0f;

    public BallsLoadingView(Context context) {
        this(context, null);
    }

    public BallsLoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.GRAY);
        animator = ValueAnimator.ofFloat(0f, 3f);
        animator.setDuration(900);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(a -> {
            phase = (float) a.getAnimatedValue();
            invalidate();
        });
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (animator != null) animator.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        release();
        super.onDetachedFromWindow();
    }

    public void release() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float step = getWidth() / 3f;
        // Each ball gets a third of the width, and the radius cap is 80% of half the smaller of
        // that third and the height. For example, 300×60 gives step 100, maxRadius 24 and centres
        // at 50, 150 and 250.
        float maxRadius = Math.min(step, getHeight()) / 2f * 0.8f;
        for (int i = 0; i < 3; i++) {
            float d = Math.abs(phase - i - 0.5f);
            // Ball i is full size when phase is i + 0.5 and shrinks linearly to half size one unit
            // away. At phase 0.5, ball 0 has scale 1 and the others 0.5. At phase 1, balls 0 and 1
            // both have 0.75.
            float scale = d < 1f ? 1f - d * 0.5f : 0.5f;
            canvas.drawCircle(step * i + step / 2f, getHeight() / 2f, maxRadius * scale, paint);
        }
    }
}
