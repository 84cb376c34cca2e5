/*
 * Holds the LiveData the calendar screens read: quotes, a year event, the background path pair,
 * the selected date and a paged stream of months. monthSource pages YearMonth values one per page,
 * starting from key 0. A new MonthPagingSourceFix is built each time the pager needs a fresh
 * source.
 */
package com.fenrilor.docbao24h.ui.boxutil.calender

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.liveData
import com.fenrilor.docbao24h.ui.base.BaseViewModel
import com.fenrilor.docbao24h.ui.boxutil.calender.daycalender.Quote
import com.fenrilor.docbao24h.ui.boxutil.calender.daycalender.YearEvent
import com.fenrilor.docbao24h.ui.boxutil.calender.monthcalender.MonthPagingSourceFix
import java.time.YearMonth
import org.joda.time.DateTime

class CalenderViewModel : BaseViewModel() {

    val quote = MutableLiveData<List<Quote>>()
    val yearEvent = MutableLiveData<YearEvent>()
    val currentBackGroundPath = MutableLiveData<Pair<String, String>>()
    val dateLiveDate: MutableLiveData<DateTime> by lazy { MutableLiveData<DateTime>() }

    val monthSource: LiveData<PagingData<YearMonth>> =
        Pager(PagingConfig(pageSize = 1), 0) {
            MonthPagingSourceFix()
        }.liveData

}
