/*
 * Pages months one at a time, keyed by offset from the current month, with no end in either
 * direction.
 */
package com.fenrilor.docbao24h.ui.boxutil.calender.monthcalender

import androidx.paging.PagingSource
import androidx.paging.PagingState

import java.time.YearMonth

class MonthPagingSourceFix : PagingSource<Int, YearMonth>() {
    override fun getRefreshKey(state: PagingState<Int, YearMonth>): Int? {
        return INIT_KEY
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, YearMonth> {
        val currentMonth = params.key ?: INIT_KEY

        // For example, key -2 loads two months before now, and key 3 loads three months after.
        val yearMonth = YearMonth.now().plusMonths(currentMonth.toLong())

        return LoadResult.Page(
            data = listOf(yearMonth),
            prevKey = currentMonth - 1,
            nextKey = currentMonth + 1
        )
    }
}
