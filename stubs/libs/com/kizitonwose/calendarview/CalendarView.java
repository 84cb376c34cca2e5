// Stand-in for CalendarView 1.x (com.kizitonwose.calendarview), which no registry serves here:
// a horizontal list of months from setup's start month to its end month. Each month is a grid
// of weeks starting on the given day; its days are cells inflated from the layout named by the
// attribute cv_dayViewResource (read by name) and filled through the DayBinder. Cells before
// the first and after the last day of the month stay empty.
package com.kizitonwose.calendarview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.kizitonwose.calendarview.model.CalendarDay;
import com.kizitonwose.calendarview.ui.DayBinder;
import com.kizitonwose.calendarview.ui.ViewContainer;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.YearMonth;
import java.util.ArrayList;
import java.util.List;

public class CalendarView extends RecyclerView {
    private final int dayViewResource;
    private final List<YearMonth> months = new ArrayList<>();
    private DayOfWeek firstDayOfWeek = DayOfWeek.MONDAY;
    private DayBinder<?> dayBinder;

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        int layout = 0;
        for (int i = 0; attrs != null && i < attrs.getAttributeCount(); i++) {
            if (attrs.getAttributeName(i).equals("cv_dayViewResource")) {
                TypedArray t = context.obtainStyledAttributes(attrs, new int[]{attrs.getAttributeNameResource(i)});
                layout = t.getResourceId(0, 0);
                t.recycle();
            }
        }
        dayViewResource = layout;
        setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        new PagerSnapHelper().attachToRecyclerView(this);
        setAdapter(new MonthAdapter());
    }

    public DayBinder<?> getDayBinder() {
        return dayBinder;
    }

    public void setDayBinder(DayBinder<?> dayBinder) {
        this.dayBinder = dayBinder;
        getAdapter().notifyDataSetChanged();
    }

    public void setup(YearMonth startMonth, YearMonth endMonth, DayOfWeek firstDayOfWeek) {
        this.firstDayOfWeek = firstDayOfWeek;
        months.clear();
        for (YearMonth m = startMonth; !m.isAfter(endMonth); m = m.plusMonths(1)) months.add(m);
        getAdapter().notifyDataSetChanged();
    }

    private class MonthAdapter extends Adapter<MonthHolder> {
        @Override
        public MonthHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            LinearLayout weeks = new LinearLayout(parent.getContext());
            weeks.setOrientation(LinearLayout.VERTICAL);
            weeks.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            return new MonthHolder(weeks);
        }

        @Override
        public void onBindViewHolder(MonthHolder holder, int position) {
            holder.bind(months.get(position));
        }

        @Override
        public int getItemCount() {
            return months.size();
        }
    }

    private class MonthHolder extends ViewHolder {
        private final LinearLayout weeks;

        MonthHolder(LinearLayout weeks) {
            super(weeks);
            this.weeks = weeks;
        }

        @SuppressWarnings("unchecked")
        void bind(YearMonth month) {
            int lead = (month.atDay(1).getDayOfWeek().getValue() - firstDayOfWeek.getValue() + 7) % 7;
            int rows = (lead + month.lengthOfMonth() + 6) / 7;
            while (weeks.getChildCount() > rows) weeks.removeViewAt(weeks.getChildCount() - 1);
            while (weeks.getChildCount() < rows) {
                LinearLayout week = new LinearLayout(weeks.getContext());
                for (int d = 0; d < 7; d++) {
                    View cell = LayoutInflater.from(weeks.getContext()).inflate(dayViewResource, week, false);
                    LinearLayout.LayoutParams p = new LinearLayout.LayoutParams(0, cell.getLayoutParams().height, 1f);
                    week.addView(cell, p);
                }
                weeks.addView(week, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
            }
            DayBinder<ViewContainer> binder = (DayBinder<ViewContainer>) dayBinder;
            for (int cellIndex = 0; cellIndex < rows * 7; cellIndex++) {
                View cell = ((ViewGroup) weeks.getChildAt(cellIndex / 7)).getChildAt(cellIndex % 7);
                int day = cellIndex - lead + 1;
                // In-dates and out-dates never reach the binder, while the library binds them too,
                // marked with their owning month.
                if (day < 1 || day > month.lengthOfMonth() || binder == null) {
                    cell.setVisibility(INVISIBLE);
                    continue;
                }
                cell.setVisibility(VISIBLE);
                ViewContainer container = (ViewContainer) cell.getTag();
                if (container == null || cell.getTag(dayViewResource) != binder) {
                    container = binder.create(cell);
                    cell.setTag(container);
                    cell.setTag(dayViewResource, binder);
                }
                LocalDate date = month.atDay(day);
                binder.bind(container, new CalendarDay(date));
            }
        }
    }
}
