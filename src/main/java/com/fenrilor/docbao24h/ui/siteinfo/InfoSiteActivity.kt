/*
 * Screen that renders text passed in by intent extras: setUpViews fills the title and turns the
 * info HTML into styled text once, and theme colors are reapplied on every resume.
 */
package com.fenrilor.docbao24h.ui.siteinfo

import androidx.core.text.HtmlCompat
import com.fenrilor.docbao24h.databinding.ActivityInfoSiteBinding
import com.fenrilor.docbao24h.ui.base.BaseViewBindingActivity
import com.fenrilor.docbao24h.ui.base.BaseViewModel
import com.fenrilor.docbao24h.util.ThemeManager
import com.fenrilor.docbao24h.util.setOnSingleClickListener

/**
 * Shows a site's information (extra "info", HTML) under the extra "title", or under
 * "Thông tin nguồn" when no title is given.
 */
class InfoSiteActivity : BaseViewBindingActivity<ActivityInfoSiteBinding, BaseViewModel>() {

    override fun getViewBinding() = ActivityInfoSiteBinding.inflate(layoutInflater)

    override fun getViewModelClass() = BaseViewModel::class.java

    override fun setUpViews() {
        binding.textWebsite.text = intent.getStringExtra("title") ?: "Thông tin nguồn"
        // A missing info extra becomes an empty string, so the body shows nothing instead of
        // failing; legacy mode separates block elements with blank lines.
        binding.tvInfo.text = HtmlCompat.fromHtml(
            intent.getStringExtra("info") ?: "", HtmlCompat.FROM_HTML_MODE_LEGACY
        )
        binding.buttonBack.setOnSingleClickListener { onBackPressed() }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every return to the screen, so a theme switched on another screen shows here
        // too.
        updateThemeColor()
    }

    override fun updateThemeColor() {
        ThemeManager.updateBackground(binding.layoutRoot)
        ThemeManager.updateNavigateBar(binding.layoutNav)
        ThemeManager.updateImageButtonTint(binding.buttonBack)
        ThemeManager.updateTextColor(binding.textWebsite)
        ThemeManager.updateTextColor(binding.tvInfo)
    }
}
