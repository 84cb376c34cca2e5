// Stand-in for WheelView (com.cncoderx.wheelview), which no registry serves here: a WheelView
// drawn as a turning cylinder; entries away from the middle shrink and fade with the angle.
package com.cncoderx.wheelview;

import android.content.Context;
import android.graphics.Canvas;
import android.text.TextPaint;
import android.util.AttributeSet;

public class Wheel3DView extends WheelView {
    public Wheel3DView(Context context) {
        super(context);
    }

    public Wheel3DView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void drawItem(Canvas canvas, CharSequence text, float centerX, float centerY, float distance, TextPaint paint) {
        float radius = (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        double angle = distance / radius;
        if (radius <= 0 || Math.abs(angle) >= Math.PI / 2) return;
        float scale = (float) Math.cos(angle);
        int alpha = paint.getAlpha();
        canvas.save();
        canvas.translate(centerX, centerY + radius * (float) Math.sin(angle));
        canvas.scale(1f, scale);
        paint.setAlpha((int) (alpha * scale));
        super.drawItem(canvas, text, 0, 0, 0, paint);
        paint.setAlpha(alpha);
        canvas.restore();
    }
}
