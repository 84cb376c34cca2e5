/*
 * Screen where the user picks the in-app text size on a tick seek bar, previews it on a sample
 * text and can reset it. Dragging calls TextSizer.changeVal, which stores the value and notifies
 * listeners. This activity is one of those listeners, so its onChangeSize moves the bar without
 * firing the seek callback again. It registers with TextSizer and AppTheme in setUpViews and
 * unregisters in onDestroy.
 */
package com.fenrilor.docbao24h.ui.textsize

import android.content.Context
import android.content.Intent

import com.fenrilor.docbao24h.appcenter.TrackingEventImpl
import com.fenrilor.docbao24h.databinding.ActivityTextSizeSettingBinding
import com.fenrilor.docbao24h.exts.recursiveUpdateTheme
import com.fenrilor.docbao24h.exts.setOnSinglePushAnimationListener
import com.fenrilor.docbao24h.exts.updateTextSizeAffectBySystem
import com.fenrilor.docbao24h.ui.base.BaseViewBindingActivity
import com.fenrilor.docbao24h.ui.base.BaseViewModel
import com.fenrilor.docbao24h.util.ThemeManager
import com.fenrilor.docbao24h.util.ToastUtils
import com.fenrilor.docbao24h.util.apptheme.AppTheme
import com.fenrilor.docbao24h.util.apptheme.OnThemeChangeListener
import com.warkiz.tickseekbar.OnSeekChangeListener
import com.warkiz.tickseekbar.SeekParams
import com.warkiz.tickseekbar.TickSeekBar

class TextSizeSettingActivity : BaseViewBindingActivity<ActivityTextSizeSettingBinding, BaseViewModel>(), OnThemeChangeListener, TextSizer.InAppTextSizeListener
{
    // Holds the chosen tick index. It starts from TextSizer and is overwritten by each
    // onChangeSize.
    private var textSizeSample = TextSizer.currentTextSize
    companion object
    {
        @JvmStatic
        fun start(context: Context)
        {
            val intent = Intent(context, TextSizeSettingActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun getViewBinding(): ActivityTextSizeSettingBinding = ActivityTextSizeSettingBinding.inflate(layoutInflater)

    override fun setUpViews()
    {
        super.setUpViews()
        AppTheme.addListener(this)
        // addListener calls onChangeSize at once with the current size, so the bar matches the
        // stored value as soon as the screen opens.
        TextSizer.addListener(this)
        binding.btnBack.setOnSinglePushAnimationListener { onBackPressed() }
        binding.tvTitle.setOnSinglePushAnimationListener { onBackPressed() }
        binding.seekBarFontSize.setOnSeekChangeListener(object : OnSeekChangeListener
        {
            override fun onSeeking(seekParams: SeekParams?)
            {
                if (seekParams == null) return
                // changeVal runs listeners synchronously, including this activity, so onChangeSize
                // has already run before the size is read below. A position equal to the current
                // size notifies no one.
                TextSizer.changeVal(seekParams.thumbPosition)
                // Converts the sample's pixel size to sp: for example, 32 px at scaledDensity 2
                // gives 16, which is sent truncated to an Int.
                val fontSizeSp = binding.tvSample.textSize / resources.displayMetrics.scaledDensity
                TrackingEventImpl.getInstance().sendEventTextSizeTrackingEvent(fontSizeSp.toInt())
            }

            override fun onStartTrackingTouch(seekBar: TickSeekBar?)
            {
            }

            override fun onStopTrackingTouch(seekBar: TickSeekBar?)
            {
            }

        })
        binding.btnReset.setOnSinglePushAnimationListener {
            // If the size is already the default, changeVal does nothing, yet the success toast
            // still shows.
            TextSizer.changeVal(TextSizer.DEFAULT_TEXT_SIZE)
            ToastUtils.showSuccessToast(this, "Đặt lại thành công")
        }
    }

    override fun onDestroy()
    {
        super.onDestroy()
        // TextSizer keeps its listeners in a singleton set, so without this removal it would keep
        // calling the destroyed activity.
        AppTheme.removeListener(this)
        TextSizer.removeListener(this)
    }

    override fun onThemeChange(isDark: Boolean)
    {
        ThemeManager.updateNavigateBar(binding.layoutNav)
        binding.root.recursiveUpdateTheme(false, binding.tvTitle, binding.btnReset, binding.btnBack)
    }

    override fun getViewModelClass(): Class<BaseViewModel> = BaseViewModel::class.java

    override fun onChangeSize(value: Int)
    {
        textSizeSample = value
        binding.tvSample.updateTextSizeAffectBySystem()
        // Uses the no-trigger setter so that moving the thumb here does not call onSeeking and
        // changeVal again.
        binding.seekBarFontSize.setProgressWithOutTrigger(textSizeSample, binding.seekBarFontSize.tickCount)
    }
}
