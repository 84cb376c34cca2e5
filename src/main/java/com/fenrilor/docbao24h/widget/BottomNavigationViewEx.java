/*
 * setTextSize walks the whole view tree under the bar and sets every TextView, so selected and
 * unselected labels get the same size in sp. The two shifting switches map onto the label
 * visibility modes of Material's NavigationBarView.
 */
package com.fenrilor.docbao24h.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationBarView;

/**
 * BottomNavigationView with the few extras the main screen uses: label text size, no shifting
 * mode, and selecting an item by index (which runs the selection listener).
 */
public class BottomNavigationViewEx extends BottomNavigationView {

    public BottomNavigationViewEx(Context context) {
        super(context);
    }

    public BottomNavigationViewEx(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTextSize(float sp) {
        setTextSize(this, sp);
    }

    private static void setTextSize(View view, float sp) {
        if (view instanceof TextView) {
            ((TextView) view).setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                setTextSize(group.getChildAt(i), sp);
            }
        }
    }

    /**
     * With shifting off, every item keeps its label.
     */
    public void enableItemShiftingMode(boolean enable) {
        // true leaves a label only on the selected item.
        setLabelVisibilityMode(enable ? NavigationBarView.LABEL_VISIBILITY_SELECTED : NavigationBarView.LABEL_VISIBILITY_LABELED);
    }

    public void enableShiftingMode(boolean enable) {
        // true hands the choice to LABEL_VISIBILITY_AUTO, which lets the library decide.
        setLabelVisibilityMode(enable ? NavigationBarView.LABEL_VISIBILITY_AUTO : NavigationBarView.LABEL_VISIBILITY_LABELED);
    }

    public void setCurrentItem(int index) {
        // Selection works by item id, so the index, counted in menu order, is first turned into
        // that menu item's id.
        setSelectedItemId(getMenu().getItem(index).getItemId());
    }
}
