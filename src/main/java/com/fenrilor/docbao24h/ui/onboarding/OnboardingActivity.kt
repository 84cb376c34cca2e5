/*
 * Runs the topic picker: a two-column grid where the user marks topics, then either skips or
 * confirms. onCreate wires the binding, view model, adapter and buttons, starts the config request
 * and observes its result, which becomes the adapter's list. Taps travel from the view holders
 * through the adapter callback into listFavCate. Confirming with at least four topics tracks and
 * caches them before opening the main screen; skipping sends a cancel event and opens it without
 * saving.
 */
package com.fenrilor.docbao24h.ui.onboarding

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.fenrilor.docbao24h.MainActivity
import com.fenrilor.docbao24h.R
import com.fenrilor.docbao24h.appcenter.TrackingEventImpl
import com.fenrilor.docbao24h.data.CacheManager
import com.fenrilor.docbao24h.databinding.ActivityOnboardingBinding
import com.fenrilor.docbao24h.exts.setOnSinglePushAnimationListener
import com.fenrilor.docbao24h.network.ViewModelFactory
import com.fenrilor.docbao24h.util.ToastUtils
import com.jaeger.library.StatusBarUtil

class OnboardingActivity : AppCompatActivity() {
    private lateinit var mAdapter: OnboardingAdapter
    private lateinit var mBinding: ActivityOnboardingBinding
    private lateinit var onboardingViewModel: OnboardingViewModel
    /**
     * Topics currently selected, in the order they were checked; the adapter callback keeps it in
     * step with each item's isChecked.
     */
    val listFavCate = ArrayList<TopicModel>()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = ActivityOnboardingBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        setupStatusBar()
        onboardingViewModel = ViewModelProvider(this, ViewModelFactory.viewModelFactory).get(OnboardingViewModel::class.java)
        mAdapter = OnboardingAdapter(object : OnboardingAdapter.OnItemClickListener {
            override fun onItemClick(topic: TopicModel, checked: Boolean) {
                if (checked) {
                    // Removing before adding keeps a single entry per topic, matched by TopicModel
                    // equality, even if a check is reported twice.
                    if (listFavCate.contains(topic)) listFavCate.remove(topic)
                    listFavCate.add(topic)
                } else {
                    listFavCate.remove(topic)
                }
            }
        })
        setupCategory()
        mBinding.btnSkip.setOnSinglePushAnimationListener {
            TrackingEventImpl.getInstance().sendEventCancelSelectFavorite()
            MainActivity.start(this)
            finish()
        }
        // The loaded topics reach the grid through the onboardingConfigRes observer set up at the
        // end of onCreate.
        onRefreshing()
        mBinding.btnDone.setOnSinglePushAnimationListener {
            // With three picks only a toast appears and the screen stays open; four or more are
            // saved and the screen closes.
            if (listFavCate.size < 4) {
                ToastUtils.showToast(this, "Bạn hãy chọn 4 nội dung trở lên nhé", Toast.LENGTH_SHORT)
            } else {
                saveListFavourite(listFavCate)
                MainActivity.start(this)
                finish()
            }
        }


        onboardingViewModel.onboardingConfigRes.observe(this, {
            mAdapter.submitList(it.topic)
        })
    }

    /**
     * Tracking runs before the cache write, so an exception in tracking also skips the write; any
     * exception is printed and swallowed, and the caller still opens the main screen.
     */
    private fun saveListFavourite(listFavCate: ArrayList<TopicModel>) {
        try {
            TrackingEventImpl.getInstance().sendEventSelectFavorite(listFavCate)
            CacheManager.writeFavList(listFavCate)
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    private fun onRefreshing() {
        onboardingViewModel.loadOnboardingConfig()
    }


    private fun setupCategory() {
        mBinding.rvCategory.layoutManager = GridLayoutManager(this, 2)
        mBinding.rvCategory.adapter = mAdapter

    }

    override fun onResume() {
        super.onResume()
        // The layout draws behind the status bar, so the skip button's top margin becomes the top
        // inset plus dp_16; for example, a 24px inset and a 42px dimension give 66px.
        ViewCompat.setOnApplyWindowInsetsListener(
            mBinding.root
        ) { v: View?, insets: WindowInsetsCompat ->
            val params = mBinding.btnSkip.layoutParams as ViewGroup.MarginLayoutParams
            params.topMargin = (insets.systemWindowInsetTop + resources.getDimension(R.dimen.dp_16)).toInt()
            mBinding.btnSkip.layoutParams = params
            insets.consumeSystemWindowInsets()
        }
    }

    private fun setupStatusBar() {
        val decor = window.decorView
        decor.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        StatusBarUtil.setLightMode(this)
    }

    companion object {
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, OnboardingActivity::class.java))
        }

    }
}
