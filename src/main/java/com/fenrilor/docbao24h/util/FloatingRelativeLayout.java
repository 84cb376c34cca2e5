/*
 * A RelativeLayout with slide-in banner behaviour: shown records whether doShow or hide was called
 * last, and the scroll listener added by attachToRecyclerView animates translationY only while it
 * is true. hide cancels any running animation before resetting, so a pending slide cannot bring
 * the banner back.
 */
package com.fenrilor.docbao24h.util;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A floating banner ("new articles"): doShow slides it in from above, hide takes it away; while
 * shown it moves out of the way when the attached list scrolls down and comes back when it
 * scrolls up.
 */
public class FloatingRelativeLayout extends RelativeLayout {
    private boolean shown = false;

    public FloatingRelativeLayout(Context context) {
        super(context);
    }

    public FloatingRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void doShow() {
        shown = true;
        setVisibility(VISIBLE);
        // Starts fully above the parent's top edge: height 120 and top 40 give -160, which puts
        // the bottom at 0.
        setTranslationY(-getHeight() - getTop());
        animate().translationY(0).setDuration(300).start();
    }

    public void hide() {
        shown = false;
        animate().cancel();
        setTranslationY(0);
        setVisibility(GONE);
    }

    public void attachToRecyclerView(RecyclerView recyclerView) {
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView rv, int dx, int dy) {
                if (!shown) return;
                if (dy > 0) {
                    // Uses the same offset as doShow, so scrolling down parks the banner where the
                    // slide-in started.
                    animate().translationY(-getHeight() - getTop()).setDuration(200).start();
                } else if (dy < 0) {
                    animate().translationY(0).setDuration(200).start();
                }
            }
        });
    }
}
