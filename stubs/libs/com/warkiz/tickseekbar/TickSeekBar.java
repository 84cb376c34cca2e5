// Stand-in for TickSeekBar (com.warkiz.tickseekbar), which no registry serves here: a seek bar
// over 0..100 with evenly spaced ticks that the thumb snaps to. The tick count comes from the
// layout attribute tsb_ticks_count (read by name); with fewer than two ticks it seeks smoothly.
// Every change of progress, by touch or by setProgress, is reported to onSeeking.
package com.warkiz.tickseekbar;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Progress lives on a 0..100 scale: a touch maps x across the track inside one thumb radius of
 * each end, setProgress clamps, snaps to the nearest tick and ignores repeats, and onDraw paints
 * track, tick dots and thumb from it. With 5 ticks, 60 snaps to 50 (tick 2) and 65 to 75 (tick 3).
 */
public class TickSeekBar extends View {
    /**
     * Fixed here, whereas the library takes tsb_min and tsb_max from the layout.
     */
    private static final int MAX = 100;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int color;
    private final int tickCount;
    private int progress;
    private OnSeekChangeListener mSeekChangeListener;

    public TickSeekBar(Context context) {
        this(context, null);
    }

    public TickSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        int ticks = 0;
        for (int i = 0; attrs != null && i < attrs.getAttributeCount(); i++) {
            if (attrs.getAttributeName(i).equals("tsb_ticks_count")) {
                TypedArray t = context.obtainStyledAttributes(attrs, new int[]{attrs.getAttributeNameResource(i)});
                ticks = t.getInt(0, 0);
                t.recycle();
            }
        }
        tickCount = ticks;
        TypedArray a = context.obtainStyledAttributes(new int[]{android.R.attr.colorAccent});
        color = a.getColor(0, Color.parseColor("#FF4081"));
        a.recycle();
    }

    public void setOnSeekChangeListener(OnSeekChangeListener listener) {
        mSeekChangeListener = listener;
    }

    public int getTickCount() {
        return tickCount;
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        progress = snap(Math.max(0, Math.min(progress, MAX)));
        if (progress == this.progress) return;
        this.progress = progress;
        invalidate();
        if (mSeekChangeListener != null) mSeekChangeListener.onSeeking(new SeekParams(thumbPosition()));
    }

    private int snap(int value) {
        if (tickCount < 2) return value;
        return Math.round(Math.round(value * (tickCount - 1) / (float) MAX) * MAX / (float) (tickCount - 1));
    }

    private int thumbPosition() {
        return tickCount < 2 ? 0 : Math.round(progress * (tickCount - 1) / (float) MAX);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) return false;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                getParent().requestDisallowInterceptTouchEvent(true);
                if (mSeekChangeListener != null) mSeekChangeListener.onStartTrackingTouch(this);
                // fall through
            case MotionEvent.ACTION_MOVE:
                float track = getWidth() - getPaddingLeft() - getPaddingRight() - 2 * thumbRadius();
                setProgress(Math.round((event.getX() - getPaddingLeft() - thumbRadius()) / track * MAX));
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mSeekChangeListener != null) mSeekChangeListener.onStopTrackingTouch(this);
                return true;
        }
        return false;
    }

    private float thumbRadius() {
        return 8 * getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int h = (int) (2 * thumbRadius()) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), resolveSize(h, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float r = thumbRadius();
        float start = getPaddingLeft() + r, end = getWidth() - getPaddingRight() - r;
        float cy = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        float x = start + (end - start) * progress / MAX;
        paint.setStrokeWidth(r / 3);
        paint.setColor(Color.LTGRAY);
        canvas.drawLine(x, cy, end, cy, paint);
        paint.setColor(color);
        canvas.drawLine(start, cy, x, cy, paint);
        for (int i = 0; tickCount >= 2 && i < tickCount; i++) {
            float tx = start + (end - start) * i / (tickCount - 1);
            paint.setColor(tx <= x ? color : Color.LTGRAY);
            canvas.drawCircle(tx, cy, r / 3, paint);
        }
        paint.setColor(color);
        canvas.drawCircle(x, cy, r, paint);
    }
}
