/*
 * Hosts the video player screen. setUpViews reads the article, the optional category and flags
 * from the launching intent, and records the article in history. It also attaches a left-edge
 * swipe-to-close gesture and builds a pager that has one tab when a category is known and none
 * otherwise. Each selected page index is pushed into the shared view model's pageChange. The
 * resolved category drives both the tab title and the paired start and end tracking events. When
 * the from_notification extra is true, back opens MainActivity instead of returning to the
 * previous screen.
 */
package com.fenrilor.docbao24h.ui.video

import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.view.WindowManager
import androidx.viewpager.widget.ViewPager
import com.fenrilor.docbao24h.MainActivity
import com.fenrilor.docbao24h.R
import com.fenrilor.docbao24h.appcenter.TrackingEventImpl
import com.fenrilor.docbao24h.data.CacheManager
import com.fenrilor.docbao24h.data.HistoryManager
import com.fenrilor.docbao24h.databinding.ActivityVideoPlayer2Binding
import com.fenrilor.docbao24h.model.Category
import com.fenrilor.docbao24h.model.VideoArticle
import com.fenrilor.docbao24h.ui.base.BaseViewBindingActivity
import com.fenrilor.docbao24h.ui.video.adapters.VideoPagerMainAdapter
import com.r0adkll.slidr.Slidr
import com.r0adkll.slidr.model.SlidrConfig
import com.r0adkll.slidr.model.SlidrPosition

class VideosPlayerActivity : BaseViewBindingActivity<ActivityVideoPlayer2Binding, VideoViewModel>() {
    override fun getViewModelClass(): Class<VideoViewModel> = VideoViewModel::class.java

    override fun observeView() {
        super.observeView()
    }

    override fun getViewBinding(): ActivityVideoPlayer2Binding = ActivityVideoPlayer2Binding.inflate(layoutInflater)

    /**
     * Read from the from_notification extra; onBackPressed uses it to choose between normal back
     * and reopening MainActivity.
     */
    private var mFromNotification = false
    /**
     * Resolved once in setUpViews, from the intent or else by looking up the article's catId;
     * while null, the pager gets no tab and no tracking events are sent.
     */
    private var category : Category? = null
    private var onlyVideo = false

    override fun setUpViews() {
        super.setUpViews()
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED

        category = intent?.getSerializableExtra("category") as Category?
        onlyVideo = intent?.getBooleanExtra("onlyVideo", false) ?: false
        val videoArticle = intent.getSerializableExtra("article") as VideoArticle?

        if (category == null && videoArticle != null) {
            // The lookup is wrapped so that a failure only leaves category null, which gives an
            // empty pager, instead of aborting setup.
            try {
                category = CacheManager.getCategoryVideoFromCateId(videoArticle.catId)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // Only an article with a non-null articleId is added to history.
        videoArticle?.articleId?.let {
            HistoryManager.addHistoryIds(it)
        }

        mFromNotification = intent?.getBooleanExtra("from_notification", false) ?: false

        // A drag that starts within the leftmost 18% of the screen closes the activity once it
        // passes 25% of the width or is flung past the 2400 velocity threshold. While it slides,
        // the scrim fades from 80% black to transparent.
        val config = SlidrConfig.Builder()
            .primaryColor(resources.getColor(R.color.colorPrimary))
            .position(SlidrPosition.LEFT)
            .sensitivity(1f)
            .scrimColor(Color.BLACK)
            .scrimStartAlpha(0.8f)
            .scrimEndAlpha(0f)
            .velocityThreshold(2400f)
            .distanceThreshold(0.25f)
            .edgeSize(0.18f) // The % of the screen that counts as the edge
            .build()


        Slidr.attach(this, config)

        binding.btnVideoBack.setOnClickListener {
            onBackPressed()
        }
        binding.btnSearch.setOnClickListener {
        }

        //Setup view pagers
        val list = arrayListOf<String>()
        // With a category, the pager gets a single tab titled by its name and a start event is
        // sent. The id!! throws if the category's id is null.
        if (null != category) {
            TrackingEventImpl.getInstance().sendVideoStartDetail(category!!.id!!, category!!.name)
            list.add(category!!.name)
        }

        // The adapter's page count equals the list size, so the pager has either zero pages or
        // one.
        binding.vpVideoMain.adapter = VideoPagerMainAdapter(supportFragmentManager, list)
        binding.tlVideoMain.setupWithViewPager(binding.vpVideoMain)

        binding.vpVideoMain.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            // Only selection is acted on; the new index goes to the view model that this
            // activity's fragments can observe through pageChange.
            override fun onPageSelected(position: Int) {
                viewModel.pageChange.value = position
            }
        })
    }

    /**
     * CLEAR_TOP with SINGLE_TOP reuses a MainActivity already on the stack and removes the screens
     * above it, then this activity finishes.
     */
    override fun onBackPressed() {
        if (!mFromNotification) {
            super.onBackPressed()
        } else {
            val intent = Intent(this, MainActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP)
            startActivity(intent)
            finish()
        }
    }

    companion object {
        /**
         * Category is put into the intent only when it is non-null, so setUpViews falls back to
         * looking it up from the article's catId. from_notification is never set here, so screens
         * started this way use normal back.
         */
        @JvmStatic
        fun start(
            context: Context,
            article: VideoArticle, category: Category? = null, onlyVideo:Boolean = false
        ) {
            context.startActivity(
                Intent(context, VideosPlayerActivity::class.java)
                    .putExtra("article", article)
                    .apply {
                        if (category != null)
                        putExtra("category", category)
                    }
                    .apply {
                        putExtra("onlyVideo", onlyVideo)
                    }
            )
        }
    }

    /**
     * Pairs with the start event in setUpViews: both use the same resolved category, so either
     * both events are sent or neither is.
     */
    override fun onDestroy() {
        category?.let {
            TrackingEventImpl.getInstance().sendVideoEndDetail(it.id!!, it.name)
        }
        super.onDestroy()
    }
}
