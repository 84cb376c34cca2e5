// Stand-in for CalendarView 1.x (com.kizitonwose.calendarview), which no registry serves here:
// one day of a shown month.
package com.kizitonwose.calendarview.model;

import java.time.LocalDate;

/**
 * It carries the date only, without the library's owner.
 */
public class CalendarDay {
    private final LocalDate date;

    public CalendarDay(LocalDate date) {
        this.date = date;
    }

    public LocalDate getDate() {
        return date;
    }
}
