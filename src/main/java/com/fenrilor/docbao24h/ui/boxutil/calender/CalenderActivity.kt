/*
 * Shows a calendar screen with ListDayFragment on page 0 and ListMonthFragment on page 1, with
 * tabs titled by TabLayoutMediator. The background path pair in CalenderViewModel drives a blurred
 * background image. When launched with the choose-date flag, the screen immediately opens
 * ChooseDateActivity on top, seeded with the current moment.
 */
package com.fenrilor.docbao24h.ui.boxutil.calender

import android.content.Context
import android.content.Intent
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.fenrilor.docbao24h.databinding.ActivityCalenderBinding
import com.fenrilor.docbao24h.ui.base.BaseViewBindingActivity
import com.fenrilor.docbao24h.ui.boxutil.calender.daycalender.ListDayFragment
import com.fenrilor.docbao24h.ui.boxutil.calender.daycalender.loadAssetBlur
import com.fenrilor.docbao24h.ui.boxutil.calender.monthcalender.ListMonthFragment
import com.google.android.material.tabs.TabLayoutMediator
import org.joda.time.DateTime

class CalenderActivity : BaseViewBindingActivity<ActivityCalenderBinding, CalenderViewModel>() {

    override fun getViewModelClass() = CalenderViewModel::class.java

    override fun getViewBinding() = ActivityCalenderBinding.inflate(layoutInflater)

    override fun setUpViews() {
        // Pushes the toolbar down by the top system inset and consumes the insets, so they are not
        // applied again further down the view tree.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { _, insets ->
            (binding.toolBar.layoutParams as ViewGroup.MarginLayoutParams).apply {
                topMargin = insets.systemWindowInsetTop
                binding.toolBar.layoutParams = this
            }
            insets.consumeSystemWindowInsets()
        }
        binding.btnBack.setOnClickListener { onBackPressed() }
        binding.viewpager.adapter = object : FragmentStateAdapter(this@CalenderActivity) {

            override fun getItemCount() = 2

            override fun createFragment(position: Int): Fragment {
                return when (position) {
                    0 -> ListDayFragment()
                    1 -> ListMonthFragment()
                    else -> Fragment()
                }
            }
        }
        TabLayoutMediator(binding.tabLayout, binding.viewpager) { tab, i ->
            if (i == 0) tab.text = "Lịch ngày" else if (i == 1) tab.text = "Lịch tháng"
        }.attach()
        // Read after the adapter is set, so the pager has pages to select. It defaults to 0, the
        // day page.
        val index = intent.getIntExtra(START_INDEX, 0)
        binding.viewpager.currentItem = index
        // ChooseDateActivity is opened after the pager is configured, so backing out of it lands
        // on the requested tab.
        if (intent.getBooleanExtra(CHOOSE_DATE, false)) {
            ChooseDateActivity.start(this, DateTime.now())
        }
    }

    override fun observeData() {
        // Each new pair reloads the blurred background, passing both strings to loadAssetBlur in
        // order.
        viewModel.currentBackGroundPath.observe(this) {
            binding.ivBlurBackground.loadAssetBlur(it.first, it.second)
        }
    }

    companion object {

        private const val START_INDEX = "start_index"
        private const val CHOOSE_DATE = "CHOOSE_DATE"

        /**
         * Both parameters have defaults, so start(context) opens the day page without the date
         * chooser.
         */
        @JvmStatic
        fun start(
            context: Context,
            startIndex: Int = 0,
            isOpenChooseDate: Boolean = false,
        ) {
            context.startActivity(
                Intent(
                    context,
                    CalenderActivity::class.java
                )
                    .putExtra(START_INDEX, startIndex)
                    .putExtra(CHOOSE_DATE, isOpenChooseDate)
            )
        }
    }
}
