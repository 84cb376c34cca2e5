/*
 * Lists months as paged items and opens a day detail sheet for a tapped date. setUpViews creates
 * the adapter and its scroll rule, and attaches the adapter to the list after a delay. observeData
 * submits each PagingData from the view model's monthSource to that adapter.
 */
package com.fenrilor.docbao24h.ui.boxutil.calender.monthcalender

import android.os.Handler
import android.os.Looper

import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import androidx.recyclerview.widget.RecyclerView

import com.fenrilor.docbao24h.databinding.FragmentListMonthBinding
import com.fenrilor.docbao24h.ui.base.BaseVBFragment
import com.fenrilor.docbao24h.ui.boxutil.calender.CalenderViewModel
import com.fenrilor.docbao24h.ui.boxutil.calender.daycalender.BottomSheetDayDetailActivity
import com.fenrilor.docbao24h.ui.boxutil.calender.daycalender.OnDateClick

import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch

import org.joda.time.DateTime

class ListMonthFragment :
    BaseVBFragment<FragmentListMonthBinding, CalenderViewModel>() {

    /**
     * Set in setUpViews; observeData needs it to be set first.
     */
    lateinit var monthAdapter: MonthAdapter

    override var useSharedViewModel: Boolean = true

    override fun getViewBinding(): FragmentListMonthBinding {
        return FragmentListMonthBinding.inflate(layoutInflater)
    }

    override fun setUpViews() {
        monthAdapter = MonthAdapter(object : OnDateClick {
            // The position argument is ignored.
            override fun onDateClick(dateTime: DateTime, position: Int) {
                BottomSheetDayDetailActivity.start(requireContext(), dateTime)
            }
        })
        // Holds back restoring a saved scroll position until the adapter has items.
        monthAdapter.stateRestorationPolicy =
            RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY
        viewLifecycleOwner.lifecycleScope.launch {
            // Scrolls to the first month when the mediator's prepend end flag changes, but only if
            // the refresh is done, prepend has ended and append has not.
            monthAdapter.loadStateFlow
                .distinctUntilChanged { old, new ->
                    old.mediator?.prepend?.endOfPaginationReached ==
                        new.mediator?.prepend?.endOfPaginationReached
                }
                .filter { states ->
                    states.refresh is LoadState.NotLoading && states.prepend.endOfPaginationReached && !states.append.endOfPaginationReached
                }
                .collect {
                    binding.rvMonthCalender.scrollToPosition(0)
                }
        }
        showLoadingScreen(binding.rvMonthCalender)
        // Attaches the adapter one second later on the main thread, then closes the loading
        // screen.
        Handler(Looper.getMainLooper()).postDelayed({
            binding.rvMonthCalender.adapter = monthAdapter
            closeLoadingScreen()
        }, 1000)
    }

    override fun observeData() {
        viewModel.monthSource.observe(viewLifecycleOwner) {
            viewLifecycleOwner.lifecycleScope.launch {
                // submitData suspends while it presents the data, so each emission gets its own
                // coroutine tied to the view lifecycle.
                monthAdapter.submitData(it)
            }
        }
    }

    override fun getViewModelClass(): Class<CalenderViewModel> {
        return CalenderViewModel::class.java
    }
}
