/*
 * Shows one day per page in a practically endless horizontal pager centred on today, plus a round
 * button that jumps back to today. Each page position maps to a day offset from FIRST_INDEX_FAKE,
 * and the page is a DayFragment built for now plus that offset. Setup also parses the quotes and
 * year event assets into the view model. The jump button is attached to the root only while the
 * selected page is not today.
 */
package com.fenrilor.docbao24h.ui.boxutil.calender.daycalender

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.fenrilor.docbao24h.databinding.FragmentListDayBinding
import com.fenrilor.docbao24h.databinding.LayoutToTodayBinding
import com.fenrilor.docbao24h.exts.dpToPx
import com.fenrilor.docbao24h.exts.setOnSinglePushAnimationListener
import com.fenrilor.docbao24h.tienich.calendar.CalenderUtil
import com.fenrilor.docbao24h.ui.base.BaseVBFragment
import com.fenrilor.docbao24h.ui.boxutil.calender.CalenderViewModel
import com.fenrilor.docbao24h.ui.boxutil.calender.DayFragment
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import org.joda.time.DateTime

/**
 * Equals Int.MAX_VALUE / 2 rounded down, which is the middle of the MAX_INDEX pages, so about as
 * many days lie before today as after it.
 */
const val FIRST_INDEX_FAKE = 1073741823
const val MAX_INDEX = Int.MAX_VALUE

class ListDayFragment : BaseVBFragment<FragmentListDayBinding, CalenderViewModel>() {
    private lateinit var dateAdapter: FragmentStateAdapter
    private lateinit var toCurrentDayView: View
    override var useSharedViewModel: Boolean = true

    override fun getViewBinding(): FragmentListDayBinding {
        return FragmentListDayBinding.inflate(layoutInflater)
    }

    override fun observeData() {

    }

    override fun setUpViews() {
        // The button is inflated without being attached; the page callback adds and removes it. It
        // is 48dp square with a 16dp end margin and is centred vertically at the end of the root.
        val view = LayoutToTodayBinding.inflate(LayoutInflater.from(requireContext()), binding.root, false).root
        view.layoutParams = FrameLayout.LayoutParams(view.context.dpToPx(48f).toInt(), view.context.dpToPx(48f).toInt()).also {
            val margin = view.context.dpToPx(16f).toInt()
            it.setMargins(0, 0, margin, 0)
            it.gravity = Gravity.CENTER_VERTICAL or Gravity.END
            view.requestLayout()
        }
        toCurrentDayView = view
        toCurrentDayView.setOnSinglePushAnimationListener { goToCurrentDay() }
        // Quotes and year events are parsed once per setup and stored on viewModel, not in each
        // page. A missing quotes asset becomes an empty string before Gson parses it.
        val listType = object : TypeToken<List<Quote>>() {}.type
        val gson = Gson()
        val quote: List<Quote> = gson.fromJson(getJsonDataFromAsset(requireContext(), "quotes.json") ?: "", listType)
        viewModel.quote.value = quote

        viewModel.yearEvent.value = AssetData.getYearEvent(requireContext())
        dateAdapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int {
                return MAX_INDEX
            }

            override fun createFragment(position: Int): Fragment {
                // Position FIRST_INDEX_FAKE + 3 passes offset 3 to nextNDay, and FIRST_INDEX_FAKE
                // - 1 passes -1. The date is taken from now at the moment the page is created.
                return DayFragment.newInstance(CalenderUtil.nextNDay(position - FIRST_INDEX_FAKE, DateTime.now()))
            }
        }
        binding.dayViewPager.apply {
            offscreenPageLimit = 5
            adapter = dateAdapter
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                // addView throws when the button already has a parent, which happens on
                // consecutive pages that are not today. The catch prints the exception and leaves
                // the button where it is.
                override fun onPageSelected(position: Int) {
                    if (!CalenderUtil.compare2Date(CalenderUtil.nextNDay(position - FIRST_INDEX_FAKE, DateTime.now()), DateTime.now())) {
                        try {
                            binding.root.addView(toCurrentDayView)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    } else {
                        binding.root.removeView(toCurrentDayView)
                    }
                }
            })
        }
        // Starts on today's page without a scroll animation.
        binding.dayViewPager.setCurrentItem(FIRST_INDEX_FAKE, false)
    }

    /**
     * Rebinds the adapter, then returns to today's page without animation. Any exception along the
     * way is printed.
     */
    private fun goToCurrentDay() {
        try {
            dateAdapter.notifyDataSetChanged()
            binding.dayViewPager.setCurrentItem(FIRST_INDEX_FAKE, false)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun getViewModelClass() = CalenderViewModel::class.java

    companion object {
        @JvmStatic
        fun newInstance(
        ): ListDayFragment {
            val fragment = ListDayFragment()
            val args = Bundle()
            fragment.arguments = args

            return fragment
        }
    }

}
