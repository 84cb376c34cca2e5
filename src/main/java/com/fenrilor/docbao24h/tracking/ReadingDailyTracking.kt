/*
 * Sends weekly reading-engagement events through TrackingEventImpl and keeps its counters in
 * SharePref between calls. sendTrackingDailyReading updates a streak of consecutive reading days
 * and resets every counter when the Monday-based week key changes. It then picks an event key from
 * the streak size and stores the current time as the last reading day. sendTrackingStartLevelRead
 * picks a medium or high event from a weekly article counter, then increments that counter. Both
 * entry points catch any exception and print its stack trace.
 */
package com.fenrilor.docbao24h.tracking

import com.fenrilor.docbao24h.appcenter.TrackingEventImpl
import com.fenrilor.docbao24h.pref.SharePref

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class ReadingDailyTracking {
    companion object {
        fun sendTrackingDailyReading(
            website_id: Int, news_id: String, category_id: Int, from: String?,
            fromCategory: String?, engine: String?, pos: Int
        ) {
            try {
                // Runs first so that a gap of two or more days clears the streak before it is
                // counted.
                checkResetDateReadingLast()
                // Yields 0 for the first reading ever, for a second reading on the same day, or
                // right after the clear above; otherwise it yields the incremented streak.
                val countDailyReading = countDailyReadingInWeek()
                val lastWeek = getFirstDayOfWeek()
                // The week reset comes after the streak is counted, so the call that enters a new
                // week still uses the old count; later calls start from zero.
                if (lastWeek != getFirstDayOfWeekLast()) {
                    resetAllVarWhenNewWeek()
                    saveFirstDayOfWeekLastReading(lastWeek)
                }
                // The ranges 1..3, 4..7 and 8 and above do not overlap, so at most one event fires
                // and a count of 0 sends nothing. For example, the fifth consecutive day gives 4
                // and sends start_read3.
                if (countDailyReading in 1..3) {
                    val keyFirebase = "start_read1_$lastWeek"
                    TrackingEventImpl.getInstance()
                        .sendEventStartReadDay(
                            keyFirebase, website_id, news_id,
                            category_id, from, fromCategory, engine, pos
                        )
                }
                if (countDailyReading in 4..7) {
                    val keyFirebase = "start_read3_$lastWeek"
                    TrackingEventImpl.getInstance()
                        .sendEventStartReadDay(
                            keyFirebase, website_id, news_id,
                            category_id, from, fromCategory, engine, pos
                        )
                }
                if (countDailyReading >= 8) {
                    val keyFirebase = "start_read7_$lastWeek"
                    TrackingEventImpl.getInstance()
                        .sendEventStartReadDay(
                            keyFirebase, website_id, news_id,
                            category_id, from, fromCategory, engine, pos
                        )
                }
                // Saved after the events, so the next call measures its gap from this reading.
                saveLastDayReadingInWeek()
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }

        // Monday of the current week, formatted as dd_MM_yyyy
        private fun getFirstDayOfWeek(): String {
            val calendar = Calendar.getInstance()
            calendar[Calendar.HOUR_OF_DAY] = 0 // set the hours here
            calendar.clear(Calendar.MINUTE)
            calendar.clear(Calendar.SECOND)
            calendar.clear(Calendar.MILLISECOND)
            // The week start is set before DAY_OF_WEEK so the date moves to this week's Monday.
            calendar.firstDayOfWeek = Calendar.MONDAY
            calendar[Calendar.DAY_OF_WEEK] = calendar.firstDayOfWeek
            // This string is both the week key stored in SharePref and the suffix of every event
            // key.
            val sdf = SimpleDateFormat("dd_MM_yyyy", Locale.getDefault())
            return sdf.format(calendar.time)
        }

        /**
         * The article count is read before it is incremented. Calls 1 to 11 of a week send
         * start_read_medium and call 12 onward sends start_read_high. The counter is reset only
         * when sendTrackingDailyReading detects a new week.
         */
        fun sendTrackingStartLevelRead(
            website_id: Int, news_id: String?, category_id: Int, from: String?,
            fromCategory: String?, engine: String?, pos: Int
        ) {
            try {
                val lastWeek = getFirstDayOfWeek()
                if (countReadingNewsDaily() < 11) {
                    TrackingEventImpl.getInstance()
                        .sendEventStartReadDay(
                            "start_read_medium_$lastWeek", website_id, news_id,
                            category_id, from, fromCategory, engine, pos
                        )
                } else {
                    TrackingEventImpl.getInstance()
                        .sendEventStartReadDay(
                            "start_read_high_$lastWeek", website_id, news_id,
                            category_id, from, fromCategory, engine, pos
                        )
                }
                saveCountReadingNewsDaily()
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }

        private fun countReadingNewsDaily(): Int {
            return SharePref.countReadingNewsInWeek
        }

        private fun saveCountReadingNewsDaily() {
            SharePref.countReadingNewsInWeek = countReadingNewsDaily() + 1
        }

        // Increments the streak counter when the last reading was on the previous day
        // (or in an earlier month/year); otherwise returns 0.
        private fun countDailyReadingInWeek(): Int {
            if (SharePref.lastDayReadingInWeek > 0) {
                val last = SharePref.lastDayReadingInWeek
                val lastCal = Calendar.getInstance()
                lastCal.timeInMillis = last
                val lastDateMonth = lastCal.get(Calendar.MONTH)
                val lastDateYear = lastCal.get(Calendar.YEAR)
                val lastDateDay = lastCal.get(Calendar.DATE)

                val today = Calendar.getInstance()

                if (lastDateYear < today.get(Calendar.YEAR)) {
                    val count = SharePref.countDailyReadingInWeek + 1
                    SharePref.countDailyReadingInWeek = count
                    return count
                } else {
                    // Within the same year, any earlier month also increments, whatever the day of
                    // month.
                    if (lastDateMonth < today.get(Calendar.MONTH)) {
                        val count = SharePref.countDailyReadingInWeek + 1
                        SharePref.countDailyReadingInWeek = count
                        return count
                    } else if (lastDateYear == today.get(Calendar.YEAR)
                        && lastDateMonth == today.get(Calendar.MONTH)
                        && lastDateDay == today.get(Calendar.DATE) - 1
                    ) {
                        val count = SharePref.countDailyReadingInWeek + 1
                        SharePref.countDailyReadingInWeek = count
                        return count
                    }
                }
            }
            return 0
        }

        /**
         * Clears the last day, the streak and the weekly article count together.
         */
        private fun resetAllVarWhenNewWeek() {
            SharePref.lastDayReadingInWeek = 0
            SharePref.countDailyReadingInWeek = 0
            SharePref.countReadingNewsInWeek = 0
        }

        private fun checkResetDateReadingLast() {
            if (SharePref.lastDayReadingInWeek > 0) {
                val last = SharePref.lastDayReadingInWeek
                val lastCal = Calendar.getInstance()
                lastCal.timeInMillis = last
                val lastDateMonth = lastCal.get(Calendar.MONTH)
                val lastDateYear = lastCal.get(Calendar.YEAR)
                val lastDateDay = lastCal.get(Calendar.DATE)
                val today = Calendar.getInstance()
                // Applies only within the same month and year. A last reading on the 10th with
                // today the 12th gives 2 and clears, while the 11th gives 1 and keeps the streak.
                // The weekly article count is not touched here.
                if (lastDateYear == today.get(Calendar.YEAR) && lastDateMonth == today.get(
                        Calendar.MONTH
                    )
                    && today.get(Calendar.DATE) - lastDateDay > 1
                ) {
                    SharePref.lastDayReadingInWeek = 0
                    SharePref.countDailyReadingInWeek = 0
                }
            }
        }

        private fun saveLastDayReadingInWeek() {
            // Stored as epoch milliseconds; 0 means no reading is recorded, and both date checks
            // then skip their work.
            SharePref.lastDayReadingInWeek = Calendar.getInstance().timeInMillis
        }

        private fun saveFirstDayOfWeekLastReading(lastWeek: String) {
            SharePref.firstDayOfWeekLast = lastWeek
        }

        /**
         * Compared with getFirstDayOfWeek to detect that a new week has started.
         */
        private fun getFirstDayOfWeekLast(): String {
            return SharePref.firstDayOfWeekLast
        }
    }
}
