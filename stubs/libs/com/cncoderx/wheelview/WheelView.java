// Stand-in for WheelView (com.cncoderx.wheelview), which no registry serves here: a vertical
// wheel of text entries. Dragging and flinging scroll it; it settles on the nearest entry,
// which is drawn in the middle with mSelectedTextPaint, the others with mTextPaint. Each change
// of the selected entry while scrolling goes to the OnWheelChangedListener. Setting the entries
// selects the first one; setting entries or currentIndex calls no listener.
package com.cncoderx.wheelview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.OverScroller;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Places entry i at offset i × itemHeight (36 sp), so offset 0 centres the first entry and
 * maxOffset the last. Drags move the offset directly and flings run the OverScroller. When a
 * gesture ends with the scroller idle, or the scroller stops, settle() animates to the current
 * entry's offset. currentIndex follows the rounded offset while scrolling, and onDraw passes only
 * entries within half the view's height of the middle to drawItem, which Wheel3DView overrides.
 */
public class WheelView extends View {
    private static final int VISIBLE_ITEMS = 5;

    private TextPaint mTextPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    private TextPaint mSelectedTextPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    private final float textSize;
    private final List<CharSequence> entries = new ArrayList<>();
    private final OverScroller scroller;
    private final GestureDetector gestures;
    private float scrollOffset;
    private int currentIndex;
    private OnWheelChangedListener onWheelChangedListener;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18, getResources().getDisplayMetrics());
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mTextPaint.setColor(Color.GRAY);
        mSelectedTextPaint.setTextAlign(Paint.Align.CENTER);
        mSelectedTextPaint.setColor(Color.BLACK);
        scroller = new OverScroller(context);
        gestures = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                scroller.forceFinished(true);
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
                scrollTo(scrollOffset + dy);
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float vx, float vy) {
                scroller.fling(0, (int) scrollOffset, 0, (int) -vy, 0, 0, 0, maxOffset());
                postInvalidateOnAnimation();
                return true;
            }
        });
    }

    public void setEntries(CharSequence... entries) {
        setEntries(Arrays.asList(entries));
    }

    public List<CharSequence> getEntries() {
        return new ArrayList<>(entries);
    }

    public void setEntries(List<CharSequence> entries) {
        this.entries.clear();
        this.entries.addAll(entries);
        setCurrentIndex(0);
    }

    public int getCurrentIndex() {
        return currentIndex;
    }

    public void setCurrentIndex(int index) {
        scroller.forceFinished(true);
        currentIndex = Math.max(0, Math.min(index, entries.size() - 1));
        scrollOffset = currentIndex * itemHeight();
        invalidate();
    }

    public void setOnWheelChangedListener(OnWheelChangedListener listener) {
        onWheelChangedListener = listener;
    }

    private float itemHeight() {
        return textSize * 2;
    }

    private int maxOffset() {
        return (int) (Math.max(0, entries.size() - 1) * itemHeight());
    }

    private void scrollTo(float offset) {
        scrollOffset = Math.max(0, Math.min(offset, maxOffset()));
        int index = Math.max(0, Math.min(Math.round(scrollOffset / itemHeight()), entries.size() - 1));
        if (index != currentIndex && !entries.isEmpty()) {
            int old = currentIndex;
            currentIndex = index;
            if (onWheelChangedListener != null) onWheelChangedListener.onChanged(this, old, index);
        }
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean handled = gestures.onTouchEvent(event);
        int action = event.getActionMasked();
        if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) && scroller.isFinished()) {
            settle();
        }
        return handled || super.onTouchEvent(event);
    }

    private void settle() {
        int target = (int) (currentIndex * itemHeight());
        if (target != (int) scrollOffset) {
            scroller.startScroll(0, (int) scrollOffset, 0, target - (int) scrollOffset);
            postInvalidateOnAnimation();
        }
    }

    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            scrollTo(scroller.getCurrY());
            if (scroller.isFinished()) settle();
            else postInvalidateOnAnimation();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int h = (int) (VISIBLE_ITEMS * itemHeight()) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), resolveSize(h, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float centerX = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
        float centerY = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        float h = itemHeight();
        int first = (int) Math.floor((scrollOffset - getHeight() / 2f) / h);
        int last = (int) Math.ceil((scrollOffset + getHeight() / 2f) / h);
        for (int i = Math.max(0, first); i <= last && i < entries.size(); i++) {
            TextPaint paint = i == currentIndex ? mSelectedTextPaint : mTextPaint;
            paint.setTextSize(textSize);
            drawItem(canvas, entries.get(i), centerX, centerY, i * h - scrollOffset, paint);
        }
    }

    /** Draws one entry whose middle lies distance px below the wheel's middle. */
    protected void drawItem(Canvas canvas, CharSequence text, float centerX, float centerY, float distance, TextPaint paint) {
        float baseline = centerY + distance - (paint.descent() + paint.ascent()) / 2;
        canvas.drawText(text, 0, text.length(), centerX, baseline, paint);
    }
}
