/*
 * Shows lottery results for one day in a three-page ViewPager with matching tabs. setUpViews wires
 * the pager, the tabs, swipe-back, the digit filter and the date picker, then calls fetchData to
 * ask LotteryViewModel for today's results. observeData receives the list, steps back one day when
 * today's list is empty, and hands the pages to LotteryAdapter. The fields date and index are
 * shared state: date holds the day on screen, and index holds the page to return to after a new
 * list is submitted. The activity registers with AppTheme in setUpViews and unregisters in
 * onDestroy.
 */
package com.fenrilor.docbao24h.ui.boxutil.lottery

import android.app.DatePickerDialog
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Build
import android.widget.RadioButton
import com.fenrilor.docbao24h.R
import com.fenrilor.docbao24h.databinding.ActivityLotteryResultBinding
import com.fenrilor.docbao24h.exts.autoResize
import com.fenrilor.docbao24h.exts.recursiveRemoveNotifyUpdateLotteryNumberCharacter
import com.fenrilor.docbao24h.exts.recursiveUpdateTheme
import com.fenrilor.docbao24h.exts.setOnSinglePushAnimationListener
import com.fenrilor.docbao24h.exts.updateTextColorLottery
import com.fenrilor.docbao24h.model.KQXS
import com.fenrilor.docbao24h.ui.base.BaseViewBindingActivity
import com.fenrilor.docbao24h.ui.base.OnErrorCallback
import com.fenrilor.docbao24h.util.ThemeManager
import com.fenrilor.docbao24h.util.apptheme.AppTheme
import com.fenrilor.docbao24h.util.apptheme.OnThemeChangeListener
import com.fenrilor.docbao24h.util.setOnSingleClickListener
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.r0adkll.slidr.Slidr
import com.r0adkll.slidr.model.SlidrConfig
import com.r0adkll.slidr.model.SlidrInterface
import com.r0adkll.slidr.model.SlidrPosition
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class LotteryResultActivity :
    BaseViewBindingActivity<ActivityLotteryResultBinding, LotteryViewModel>(),
    OnThemeChangeListener {


    /**
     * Page to scroll to once a submitted list is applied. It starts from the INIT_POS extra and is
     * overwritten with the current page before a refresh or a picked date.
     */
    var index = 0
    private lateinit var mAdapter: LotteryAdapter
    /**
     * Day whose results are shown or requested. observeData compares it with today to decide
     * whether to retry with the previous day.
     */
    var date=Date()
    /**
     * One fixed pattern serves both the date label and the request argument, and Locale.US keeps
     * the output independent of the device locale.
     */
    private val mDateFormat = SimpleDateFormat("dd-MM-yyyy", Locale.US)


    override fun getViewBinding(): ActivityLotteryResultBinding {
        return ActivityLotteryResultBinding.inflate(layoutInflater)
    }

    override  fun setUpViews() {
        // Portrait is forced on every API level except 26 (Android O).
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        // Slidr lets the user swipe from the left edge to close the screen, and tabSelect later
        // locks or unlocks the returned handle si per tab.
        val config: SlidrConfig = SlidrConfig.Builder().position(SlidrPosition.LEFT).build()
        val si = Slidr.attach(this, config)
        AppTheme.addListener(this)
        index = intent.getIntExtra(INIT_POS, 0)
        mAdapter = LotteryAdapter()
        // The base class's error screen routes retry to onRefresh and back to onBackPressed.
        setErrorCallback(object : OnErrorCallback {
            override fun onRefresh() {
                this@LotteryResultActivity.onRefresh()
            }

            override fun onBack() {
                this@LotteryResultActivity.onBackPressed()
            }
        })
        binding.viewPager.adapter = mAdapter
        binding.viewPager.autoResize()
        binding.tvTitle.setOnSingleClickListener { onBackPressed() }
        binding.btnBack.setOnSingleClickListener { onBackPressed() }
        // Positions 0, 1 and 2 get fixed labels, and position 0 is also the page that
        // LotteryViewHolder renders with renderMB.
        TabLayoutMediator(
            binding.tabLayout, binding.viewPager
        ) { tab: TabLayout.Tab, position: Int ->
            when (position) {
                0 -> {
                    tab.text = "MIỀN BẮC"
                }

                1 -> {
                    tab.text = "MIỀN TRUNG"
                }

                2 -> {
                    tab.text = "MIỀN NAM"
                }
            }
        }.attach()
        // Reselecting a tab also calls tabSelect, so the swipe-back lock follows whichever tab is
        // tapped, even the current one.
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                tabSelect(si, tab.position)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}
            override fun onTabReselected(tab: TabLayout.Tab) {
                tabSelect(si, tab.position)
            }
        })
        binding.buttonRefresh.setOnSinglePushAnimationListener { onRefresh() }

        binding.cardDate.setOnSinglePushAnimationListener {
            showDatePicker()
        }
        // Each radio button sends a digit count to every registered LotteryTextView through
        // LotteryTextNumberManager: 2 or 3 keeps that many trailing characters, and -1 shows the
        // full text.
        binding.radioGroup.setOnCheckedChangeListener { _,i->
           val numberSelect=findViewById<RadioButton>(i)
            when(numberSelect) {
                binding.btn2Num->{
                    LotteryTextNumberManager.change(2)
                }
                binding.btnFullNum -> {
                    LotteryTextNumberManager.change(-1)
                }
                binding.btn3Num->{
                    LotteryTextNumberManager.change(3)
                }
            }
        }
        fetchData()
    }

    private fun fetchData() {
        // Always resets to today, so a refresh drops any date picked earlier.
        date=Date()
        binding.textDate.text=mDateFormat.format(date)
        val currentDate=mDateFormat.format(date)
        viewModel.getLottery(currentDate)
    }

    private fun onRefresh() {
        // Keeps the visible page so that the list submitted after reloading scrolls back to it.
        index = binding.viewPager.currentItem
        fetchData()
    }

    override fun observeData() {
        viewModel.lotteryListData.observe(
            this
        ) { list ->
            if ((list == null || list.isEmpty()) && mDateFormat.format(date)==mDateFormat.format(Date())) {
                val cal = Calendar.getInstance()
                cal.add(Calendar.DATE, -1)
                //try by last date
                date = cal.time

                val dateText=mDateFormat.format(date)
                viewModel.getLottery(dateText)
                binding.textDate.text=dateText
            } else {
                // An empty list is replaced by three blank KQXS items so that each of the three
                // tabs still has a page.
                val finalList = if (list!!.isEmpty()) {
                    val filledList = ArrayList<KQXS>()
                    filledList.add(0, KQXS())
                    filledList.add(1, KQXS())
                    filledList.add(2, KQXS())
                    filledList
                } else {
                    list
                }
                mAdapter.submitList(
                    finalList
                ) {
                    // The jump to index waits 200 ms after submitList's commit callback and
                    // scrolls smoothly.
                    binding.viewPager.postDelayed({
                        binding.viewPager.setCurrentItem(
                            index,
                            true
                        )
                    }, 200)
                }
            }
        }
        // Any error value replaces the whole screen with the base class's error view.
        viewModel.error.observe(
            this
        ) { _ ->
            showErrorScreen(
                binding.root
            )
        }
        viewModel.isLoading.observe(
            this
        ) { isLoading ->
            if (isLoading) {
                // The loading screen covers binding.scroll.
                showLoadingScreen(binding.scroll)
            } else {
                closeLoadingScreen()
            }
        }

    }

    override fun onThemeChange(isDark: Boolean) {
        binding.root.recursiveUpdateTheme(false, binding.tvTitle)
        ThemeManager.updateNavigateBar(binding.navBar)
        ThemeManager.updateImageViewTint(binding.buttonDatePicker)
        ThemeManager.updateImageViewTint(binding.iv2)
        binding.tabLayout.updateTextColorLottery(isDark)
        // The tab background uses a separate drawable for the dark and light themes.
        if (isDark) {
            binding.tabHolder.setBackgroundResource(R.drawable.bg_lottery_tab_layout_dark)
        } else {
            binding.tabHolder.setBackgroundResource(R.drawable.bg_lottery_tab_layout)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with AppTheme.addListener in setUpViews.
        AppTheme.removeListener(this)
        binding.root.recursiveRemoveNotifyUpdateLotteryNumberCharacter()
    }
    /**
     * The picker opens on date. A picked date becomes date and is requested.
     */
    private fun showDatePicker(){
        val c =Calendar.getInstance()
        try {
            // The picker opens on the day in date, not on today.
            c.time = date
            val year = c.get(Calendar.YEAR)
            val month = c.get(Calendar.MONTH)
            val day = c[Calendar.DAY_OF_MONTH]

            val datePickerDialog = DatePickerDialog(
                this,
                { _, year1: Int, month1: Int, dayOfMonth: Int ->
                    val dateString =
                        format2ChuSo(dayOfMonth) + "-" + format2ChuSo((month1 + 1)) + "-" + year1

                    // The picker's month is 0-based, hence month1 + 1, and format2ChuSo pads to
                    // two digits. Day 5 with month index 2 gives "05-03-" plus the year, which
                    // matches mDateFormat, so the parse below succeeds.
                    binding.textDate.text=dateString
                    date = mDateFormat.parse(dateString)!!
                    // Remembers the current page so that the newly requested list scrolls back to
                    // it.
                    index = binding.viewPager.currentItem
                    viewModel.getLottery(dateString)
                },
                year, month, day
            )
            datePickerDialog.show()
        } catch (e: ParseException) {
            e.printStackTrace()
        }
    }
    private fun format2ChuSo(input: Int): String {
        // Pads single digits: 7 becomes "07", and 12 stays "12".
        return if (input < 10) "0$input" else "" + input
    }
    companion object {
        private const val INIT_POS = "init_pos"
        @JvmStatic
        fun start(context: Context, initPosition: Int = 0) {
            context.startActivity(
                Intent(context, LotteryResultActivity::class.java).putExtra(
                    INIT_POS, initPosition
                )
            )
        }

        // Swipe-back is only allowed on the first tab
        private fun tabSelect(si: SlidrInterface, position: Int) {
            if (position == 0) {
                si.unlock()
            } else {
                si.lock()
            }
        }
    }

    override fun getViewModelClass(): Class<LotteryViewModel> {
        return LotteryViewModel::class.java
    }
}
