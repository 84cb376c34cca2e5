/*
 * A RecyclerView subclass whose own behaviour is unchanged; its nested abstract listener turns raw
 * scroll deltas into up and down events.
 */
package com.fenrilor.docbao24h.util;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A RecyclerView; its OnScrollListener reports the scroll direction once per change.
 */
public class CustomRecyclerView extends RecyclerView {

    public CustomRecyclerView(@NonNull Context context) {
        super(context);
    }

    public CustomRecyclerView(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public abstract static class OnScrollListener extends RecyclerView.OnScrollListener {
        /**
         * 0 before any scroll, then 1 after downward and -1 after upward movement; kept per
         * listener instance.
         */
        private int direction = 0;

        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            // Fires only on a change: dy 5, 3 then -2 calls onGoDown once and onGoUp once; dy 0
            // changes nothing.
            if (dy > 0 && direction != 1) {
                direction = 1;
                onGoDown();
            } else if (dy < 0 && direction != -1) {
                direction = -1;
                onGoUp();
            }
        }

        protected abstract void onGoUp();

        protected abstract void onGoDown();
    }
}
