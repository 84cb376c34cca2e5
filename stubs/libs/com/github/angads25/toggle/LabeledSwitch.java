// Stand-in for the toggle library (com.github.angads25.toggle), which no registry serves here:
// an on/off switch drawn as a rounded track with an "ON"/"OFF" label and a round thumb. A tap
// flips it and calls the listener; setOn changes the state without calling it.
package com.github.angads25.toggle;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.github.angads25.toggle.interfaces.OnToggledListener;

/**
 * Defaults to 56 × 28 dp; the track takes the theme's colorAccent when on (a fixed fallback if
 * unset) or grey when off, the thumb sits at the right or left end, and the label is centred in
 * the width beside it.
 */
public class LabeledSwitch extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private final int colorOn;
    private final int colorOff = Color.parseColor("#BDBDBD");
    private boolean on;
    private OnToggledListener onToggledListener;

    public LabeledSwitch(Context context) {
        this(context, null);
    }

    public LabeledSwitch(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(new int[]{android.R.attr.colorAccent});
        colorOn = a.getColor(0, Color.parseColor("#2196F3"));
        a.recycle();
        paint.setTextAlign(Paint.Align.CENTER);
        setClickable(true);
        setOnClickListener(v -> {
            on = !on;
            invalidate();
            if (onToggledListener != null) onToggledListener.onSwitched(this, on);
        });
    }

    public void setOn(boolean on) {
        this.on = on;
        invalidate();
    }

    public void setOnToggledListener(OnToggledListener onToggledListener) {
        this.onToggledListener = onToggledListener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float dp = getResources().getDisplayMetrics().density;
        setMeasuredDimension(resolveSize((int) (56 * dp), widthMeasureSpec), resolveSize((int) (28 * dp), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth() - getPaddingLeft() - getPaddingRight();
        float h = getHeight() - getPaddingTop() - getPaddingBottom();
        float left = getPaddingLeft(), top = getPaddingTop(), r = h / 2;
        rect.set(left, top, left + w, top + h);
        paint.setColor(on ? colorOn : colorOff);
        canvas.drawRoundRect(rect, r, r, paint);
        float inset = h * 0.1f;
        float cx = on ? left + w - r : left + r;
        paint.setColor(Color.WHITE);
        canvas.drawCircle(cx, top + r, r - inset, paint);
        paint.setTextSize(h * 0.36f);
        float textX = on ? left + (w - h) / 2 : left + h + (w - h) / 2;
        canvas.drawText(on ? "ON" : "OFF", textX, top + r - (paint.descent() + paint.ascent()) / 2, paint);
    }
}
