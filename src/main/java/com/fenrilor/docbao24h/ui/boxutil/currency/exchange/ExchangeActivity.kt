/*
 * Hosts the currency converter screen. start packs an optional starting currency and amount into
 * the intent, and setUpViews reads them back and seeds exV2 with the cached exchange list. The
 * buttons open the currency picker or toggle drag-to-reorder. The list is reloaded from
 * CachedManager whenever an OnExchangeEvent arrives. On destroy the current order is written back
 * to the cache and announced with that same event, and the theme listener added in setUpViews is
 * removed.
 */
package com.fenrilor.docbao24h.ui.boxutil.currency.exchange

import android.content.Context
import android.content.Intent
import android.os.Parcelable

import com.fenrilor.docbao24h.R
import com.fenrilor.docbao24h.databinding.ActivityExchangeBinding
import com.fenrilor.docbao24h.exts.recursiveUpdateTheme
import com.fenrilor.docbao24h.exts.setOnSinglePushAnimationListener
import com.fenrilor.docbao24h.ui.base.BaseViewBindingActivity
import com.fenrilor.docbao24h.ui.base.BaseViewModel
import com.fenrilor.docbao24h.ui.boxutil.CachedManager
import com.fenrilor.docbao24h.ui.boxutil.currency.ChangeExchangeCurrencyFragment
import com.fenrilor.docbao24h.ui.boxutil.currency.CurrencyInfo
import com.fenrilor.docbao24h.ui.boxutil.currency.OnExchangeEvent
import com.fenrilor.docbao24h.util.ThemeManager
import com.fenrilor.docbao24h.util.ToastUtils
import com.fenrilor.docbao24h.util.apptheme.AppTheme
import com.fenrilor.docbao24h.util.apptheme.OnThemeChangeListener
import com.fenrilor.docbao24h.util.setOnSingleClickListener

import kotlin.jvm.JvmStatic

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ExchangeActivity : BaseViewBindingActivity<ActivityExchangeBinding, BaseViewModel>(), OnThemeChangeListener {

    companion object {
        @JvmStatic
        fun start(context: Context, initCurrencyInfo: CurrencyInfo? = null, initValue: Float? = null) {
            context.startActivity(
                Intent(context, ExchangeActivity::class.java)
                    .putExtra("info", initCurrencyInfo)
                    .putExtra("value", initValue)
            )
        }
    }

    /**
     * True while rows can be dragged to reorder. Only switchOnTouch toggles it, and the change
     * button's label mirrors it.
     */
    private var switchIsOnTouchItem = false

    override fun getViewBinding() = ActivityExchangeBinding.inflate(layoutInflater)

    override fun getViewModelClass() = BaseViewModel::class.java

    override fun observeData() {}

    override fun setUpViews() = binding.run {
        AppTheme.addListener(this@ExchangeActivity)

        // optional initial currency and value passed by the caller
        var initBuyInfo: CurrencyInfo? = null; var value: Float? = null
        intent?.run {
            (getParcelableExtra<Parcelable>("info") as? CurrencyInfo)?.let { initBuyInfo = it }
            // getFloatExtra falls back to 0f, so value is 0f rather than null when the caller
            // passed no amount.
            value = getFloatExtra("value", 0f)
        }

        // The starting list comes from the cache, the same list that onDestroy writes back.
        exV2.initLoadData(CachedManager.getActualViewExchangeList(), initBuyInfo, value)

        btnBack.setOnSinglePushAnimationListener { onBackPressed() }
        tvTitle.setOnSingleClickListener { onBackPressed() }

        btnAdd.setOnSinglePushAnimationListener {
            ChangeExchangeCurrencyFragment.newInstance().show(supportFragmentManager, "")
        }

        btnChange.setOnSinglePushAnimationListener {
            switchOnTouch()
        }
    }

    private fun switchOnTouch() = binding.run {
        // Each press flips drag mode. Entering shows a hint toast and relabels the button as the
        // finish action, while leaving restores the original label. exV2 is then told to attach or
        // detach its item touch helper to match.
        switchIsOnTouchItem = !switchIsOnTouchItem
        if (switchIsOnTouchItem) {
            ToastUtils.showToast(
                this@ExchangeActivity,
                "Giữ & kéo để sắp xếp các ngoại tệ theo sở thích của bạn."
            )
            btnChange.text = "Xong"
        } else btnChange.text = "Thay đổi"

        exV2.attachTouchItemHelper(switchIsOnTouchItem)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: OnExchangeEvent) {
        try {
            binding.exV2.updateListItem(CachedManager.getActualViewExchangeList())
        } catch (e: Exception) { e.printStackTrace() }
    }

    override fun onThemeChange(isDark: Boolean) {
        // Reapplies theme colours across the layout, passing the title and the add and change
        // buttons separately. It then adjusts the nav bar, the add button's card colours and tv1.
        binding.root.recursiveUpdateTheme(false, binding.tvTitle, binding.btnAdd, binding.btnChange)
        ThemeManager.updateNavigateBar(binding.navBar)
        ThemeManager.updateBackgroundCardViewMode(
            binding.btnAdd,
            R.color.colorPrimary,
            R.color.white
        )
        ThemeManager.updateTextDrawableColorBlackWhite(binding.tv1)
    }

    override fun onDestroy() {
        super.onDestroy()
        AppTheme.removeListener(this)
        // Saving before posting means any subscriber that reloads from CachedManager sees the
        // order the user left on screen.
        CachedManager.writeActualViewExchangeList(binding.exV2.listItem)
        EventBus.getDefault().post(OnExchangeEvent())
    }
}
