// Stand-in for SegmentedProgressBar (com.carlosmuvi.segmentedprogressbar), which no registry
// serves here: a row of segments, the completed ones filled; playSegment fills the next one
// over the given time.
package com.carlosmuvi.segmentedprogressbar;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

/**
 * Draws segmentCount equal rounded bars 4 dp apart and 3 dp high, filling completed ones over a
 * translucent track; playSegment animates the next bar linearly from empty to full and then counts
 * it complete, and both setters cancel a running animation first.
 */
public class SegmentedProgressBar extends View {
    private final Paint container = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint fill = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int segmentCount = 1;
    private int completedSegments;
    private float playing;
    private ValueAnimator animator;

    public SegmentedProgressBar(Context context) {
        this(context, null);
    }

    public SegmentedProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        container.setColor(Color.argb(100, 255, 255, 255));
        fill.setColor(Color.WHITE);
    }

    public void setSegmentCount(int segmentCount) {
        this.segmentCount = Math.max(1, segmentCount);
        setCompletedSegments(Math.min(completedSegments, this.segmentCount));
    }

    public void setCompletedSegments(int completedSegments) {
        stop();
        this.completedSegments = Math.max(0, Math.min(completedSegments, segmentCount));
        invalidate();
    }

    /** Fills the first segment that is not complete, over duration ms; it then counts as complete. */
    public void playSegment(long duration) {
        stop();
        if (completedSegments >= segmentCount) return;
        animator = ValueAnimator.ofFloat(0f, 1f).setDuration(duration);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(a -> {
            playing = (float) a.getAnimatedValue();
            if (playing >= 1f) {
                playing = 0f;
                completedSegments++;
                animator = null;
            }
            invalidate();
        });
        animator.start();
    }

    private void stop() {
        if (animator != null) {
            ValueAnimator a = animator;
            animator = null;
            a.removeAllUpdateListeners();
            a.cancel();
        }
        playing = 0f;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int h = (int) (3 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), resolveSize(h, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float gap = 4 * getResources().getDisplayMetrics().density;
        float left = getPaddingLeft(), top = getPaddingTop(), bottom = getHeight() - getPaddingBottom();
        float width = (getWidth() - getPaddingLeft() - getPaddingRight() - gap * (segmentCount - 1)) / segmentCount;
        float r = (bottom - top) / 2;
        for (int i = 0; i < segmentCount; i++) {
            float x = left + i * (width + gap);
            canvas.drawRoundRect(x, top, x + width, bottom, r, r, container);
            float part = i < completedSegments ? 1f : i == completedSegments ? playing : 0f;
            if (part > 0f) canvas.drawRoundRect(x, top, x + width * part, bottom, r, r, fill);
        }
    }
}
