/*
 * Adds nothing to RecyclerView: both constructors pass straight to super, and the two-argument one
 * lets the view be inflated from XML.
 */
package com.fenrilor.docbao24h.drag;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/** The category-ordering screen's list (activity_sap_xep_category); its rows are reordered by an ItemTouchHelper. */
public class DragRecyclerView extends RecyclerView {
    public DragRecyclerView(Context context) {
        super(context);
    }

    public DragRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}
