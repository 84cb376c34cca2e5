// Stand-in for CalendarView 1.x (com.kizitonwose.calendarview), which no registry serves here:
// holds the views of one day cell, made once per cell by DayBinder.create.
package com.kizitonwose.calendarview.ui;

import android.view.View;

public class ViewContainer {
    private final View view;

    public ViewContainer(View view) {
        this.view = view;
    }

    public View getView() {
        return view;
    }
}
