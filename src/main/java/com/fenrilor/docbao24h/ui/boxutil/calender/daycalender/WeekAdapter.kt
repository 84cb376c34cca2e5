/*
 * Pages weeks around currentDate in a RecyclerView of 1000 rows. A row's position minus
 * WEEK_FAKE_FIRST_ITEM is the week offset passed to CalenderUtil.nextNWeek, so position 500 maps
 * to offset 0 and positions 0 to 999 map to offsets -500 to 499. Each bind hands that week's
 * dates, the click callback and a highlight index to WeekViewHolder. setHighLightDate records
 * which day in which row to highlight and refreshes the affected rows, and every other row is
 * bound with -1.
 */
package com.fenrilor.docbao24h.ui.boxutil.calender.daycalender

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fenrilor.docbao24h.databinding.LayoutWeekViewHolderBinding
import com.fenrilor.docbao24h.tienich.calendar.CalenderUtil
import com.fenrilor.docbao24h.tienich.calendar.CalenderUtil.getWeek
import org.joda.time.DateTime

const val WEEK_FAKE_FIRST_ITEM = 500
const val MAX_WEEK_INDEX = 1000

class WeekAdapter(var currentDate: DateTime, var callback: OnDateClick) :
    RecyclerView.Adapter<WeekViewHolder>() {

    /**
     * Day index inside the highlighted week, compared with the holder's 0–6 cell index; -1
     * highlights no cell.
     */
    private var highLightPos: Int = -1

    /**
     * Adapter position of the week that holds the highlighted day. -1 matches no week.
     */
    private var highLightWeekPos: Int = -1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WeekViewHolder {
        return WeekViewHolder(
            LayoutWeekViewHolderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    // week position
    fun setHighLightDate(highLightPos: Int, pos: Int) {
        // The previous row is refreshed so its highlight clears; this is skipped when it was -1 or
        // is the same row, which the next call refreshes anyway.
        val oldWeekPos = highLightWeekPos
        this.highLightPos = highLightPos
        highLightWeekPos = pos
        if (oldWeekPos != -1 && oldWeekPos != pos) notifyItemChanged(oldWeekPos)
        notifyItemChanged(pos)
    }

    override fun onBindViewHolder(holder: WeekViewHolder, position: Int) {
        holder.bind(
                CalenderUtil.nextNWeek(
                    position - WEEK_FAKE_FIRST_ITEM,
                    currentDate
                ).getWeek(), callback, if (position == highLightWeekPos) highLightPos else -1, position
        )
    }

    override fun onBindViewHolder(
        holder: WeekViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        super.onBindViewHolder(holder, position, payloads)
        // The super call already runs the full two-argument bind; a DateTime in the first payload
        // binds again with the same arguments.
        if (!payloads.isNullOrEmpty()) {
            val item = payloads[0]
            if (item is DateTime) {
                holder.bind(
                        CalenderUtil.nextNWeek(
                            position - WEEK_FAKE_FIRST_ITEM,
                            currentDate
                        ).getWeek(), callback, if (position == highLightWeekPos) highLightPos else -1, position
                )
            }
        }
    }

    /**
     * A fixed count keeps every position in 0–999, which bounds the reachable week offsets.
     */
    override fun getItemCount(): Int = MAX_WEEK_INDEX
}
