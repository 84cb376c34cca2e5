/*
 * Wraps the layout pass of a linear list in a catch, so one bad pass does not stop the app.
 */
package com.fenrilor.docbao24h.util;

import android.content.Context;
import android.util.Log;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A LinearLayoutManager that logs, instead of crashing on, the "Inconsistency detected" error
 * RecyclerView raises when the adapter was changed without a matching notify.
 */
public class NoCrashLinearLayoutManager extends LinearLayoutManager {

    public NoCrashLinearLayoutManager(Context context) {
        super(context);
    }

    public NoCrashLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        try {
            super.onLayoutChildren(recycler, state);
        } catch (IndexOutOfBoundsException e) {
            // Only IndexOutOfBoundsException is caught; the pass is abandoned after logging, and
            // any other exception still propagates.
            Log.e("NoCrashLinearLayout", "onLayoutChildren", e);
        }
    }
}
