/*
 * Shows an article's images full screen in a swipeable pager. The screen is opened through start
 * with the article and the URL of the image to show first. setUpViews reads both extras and
 * finishes when the article is missing, of another type or has no images; otherwise it fills the
 * adapter and jumps to the requested page. A page callback keeps the position title current, and
 * the activity is a theme listener from setUpViews until onDestroy.
 */
package com.fenrilor.docbao24h.ui.full_screen_image

import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Build

import androidx.viewpager2.widget.ViewPager2

import com.fenrilor.docbao24h.databinding.ActivityFullScreenImageV2Binding
import com.fenrilor.docbao24h.exts.recursiveUpdateTheme
import com.fenrilor.docbao24h.exts.setOnSinglePushAnimationListener
import com.fenrilor.docbao24h.model.Article
import com.fenrilor.docbao24h.ui.base.BaseViewBindingActivity
import com.fenrilor.docbao24h.ui.base.BaseViewModel
import com.fenrilor.docbao24h.util.ToastUtils
import com.fenrilor.docbao24h.util.apptheme.AppTheme
import com.fenrilor.docbao24h.util.apptheme.OnThemeChangeListener
import com.r0adkll.slidr.Slidr
import com.r0adkll.slidr.model.SlidrConfig
import com.r0adkll.slidr.model.SlidrPosition

class FullScreenImageActivityV2 :
    BaseViewBindingActivity<ActivityFullScreenImageV2Binding, BaseViewModel>(),
    OnThemeChangeListener {
    /**
     * Set only from the intent extra and left uninitialized when that extra is absent, which the
     * isInitialized check below relies on.
     */
    private lateinit var article: Article
    private lateinit var initUrl: String
    private lateinit var mAdapter: FullScreenImageAdapter
    override fun getViewBinding() = ActivityFullScreenImageV2Binding.inflate(layoutInflater)

    override fun getViewModelClass() = BaseViewModel::class.java

    companion object {
        private const val ARTICLE = "article"
        private const val CURRENT_IMG = "cur_img"

        /**
         * setUpViews reads the article back with getSerializableExtra and checks its type.
         */
        @JvmStatic
        fun start(context: Context, article: Article, currentImageUrl: String) {
            val intent = Intent(context, FullScreenImageActivityV2::class.java)
                .putExtra(ARTICLE, article)
                .putExtra(CURRENT_IMG, currentImageUrl)
            context.startActivity(intent)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Undoes the addListener call made in setUpViews.
        AppTheme.removeListener(this)
    }

    override fun setUpViews() {
        // Portrait is forced on every API level except 26.
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        val config = SlidrConfig.Builder()
            .position(SlidrPosition.TOP)
            .build()
        val configBottom = SlidrConfig.Builder()
            .position(SlidrPosition.BOTTOM)
            .build()
        // Two attachments let the screen be dragged closed from either the top or the bottom edge.
        Slidr.attach(this, config)
        Slidr.attach(this, configBottom)
        AppTheme.addListener(this)
        try {
            intent.getSerializableExtra(ARTICLE)?.let {
                when (it) {
                    is Article -> {
                        article = it
                        // finish() only schedules closing and execution carries on, so later steps
                        // guard on isFinishing.
                        if (article.listimage.isNullOrEmpty()) finish()
                    }
                    else -> finish()
                }
            }
            // A missing URL becomes an empty string, which matches no image unless one has an
            // empty url, so paging starts at the first image.
            initUrl = intent.getStringExtra(CURRENT_IMG) ?: ""
        } catch (e: Exception) {
            e.printStackTrace()
            finish()
            ToastUtils.showErrorToast(this, "Đã có lỗi, xin vui lòng thử lại")
        }
        mAdapter = FullScreenImageAdapter()
        binding.btnBack.setOnSinglePushAnimationListener {
            onBackPressed()
        }
        // The let block above never assigns article when the extra is absent.
        if (!::article.isInitialized) finish()
        // Stops setup after any finish() above, so the code below can treat article as set with a
        // non-empty image list.
        if (isFinishing) return
        article.listimage?.let {
            // Falls back to the first image when the requested one isn't in the list
            var index = article.listimage?.indexOfFirst { image -> initUrl == image.url } ?: 0
            // With three images and initUrl matching the second, index is 1 and the title shows
            // 2/3. With no match, indexOfFirst returns -1, which is reset to 0, and the title
            // shows 1/3.
            if (index == -1) index = 0
            binding.tvTitle.text = "Ảnh ${index + 1}/${article.listimage.size}"
            binding.viewPager.adapter = mAdapter
            binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    binding.tvTitle.text = "Ảnh ${position + 1}/${article.listimage.size}"
                }
            })

            mAdapter.submitList(it)
            binding.viewPager.setCurrentItem(index)
        }
    }

    override fun onThemeChange(isDark: Boolean) {
        // Re-themes the view tree on each notification, passing the title, back button, pager and
        // nav bar; isDark is not read.
        binding.root.recursiveUpdateTheme(false, binding.tvTitle, binding.btnBack, binding.viewPager, binding.navBar)
    }
}
