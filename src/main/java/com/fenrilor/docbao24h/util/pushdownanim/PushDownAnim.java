/*
 * setPushDownAnimTo installs a touch listener that scales the view to 97% on ACTION_DOWN and back
 * to 100% on ACTION_UP or ACTION_CANCEL, each over 50 ms; for example, a 200 px wide view shows
 * 194 px while pressed. The returned object only lets the caller chain setOnClickListener on the
 * same view.
 */
package com.fenrilor.docbao24h.util.pushdownanim;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

/**
 * Press effect: the view shrinks a little while pressed and springs back on release.
 */
public class PushDownAnim {
    private static final float SCALE = 0.97f;
    private static final long DURATION = 50;

    private final View view;

    private PushDownAnim(View view) {
        this.view = view;
    }

    @SuppressLint("ClickableViewAccessibility")
    public static PushDownAnim setPushDownAnimTo(View view) {
        PushDownAnim anim = new PushDownAnim(view);
        // This replaces any touch listener the view already had.
        view.setOnTouchListener((v, event) -> {
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    v.animate().scaleX(SCALE).scaleY(SCALE).setDuration(DURATION).start();
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    v.animate().scaleX(1f).scaleY(1f).setDuration(DURATION).start();
                    break;
                default:
                    break;
            }
            // Returning false leaves the event to the view's own handling, and that handling still
            // delivers the click set through setOnClickListener.
            return false;
        });
        return anim;
    }

    public PushDownAnim setOnClickListener(View.OnClickListener listener) {
        view.setOnClickListener(listener);
        return this;
    }
}
