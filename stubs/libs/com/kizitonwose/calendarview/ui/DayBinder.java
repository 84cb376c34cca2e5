// Stand-in for CalendarView 1.x (com.kizitonwose.calendarview), which no registry serves here:
// makes the container of a day cell and fills it for a day.
package com.kizitonwose.calendarview.ui;

import android.view.View;

import com.kizitonwose.calendarview.model.CalendarDay;

public interface DayBinder<T extends ViewContainer> {
    T create(View view);

    void bind(T container, CalendarDay day);
}
