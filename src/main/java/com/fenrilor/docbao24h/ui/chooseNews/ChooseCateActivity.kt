/*
 * Shows two grids of topics: the selected ones, read from the favourites cache, and the remaining
 * ones, taken from the onboarding config with the selected ones removed. Tapping a topic moves it
 * between the two in-memory lists. The topic is appended to the target list, and both adapters are
 * told about the change. Dragging reorders the selected grid, and each drag step saves the list to
 * the cache straight away. Any change sets isRefresh, so pressing back returns RESULT_OK to a
 * caller that opened this screen for a result.
 */
package com.fenrilor.docbao24h.ui.chooseNews

import android.app.Activity
import android.content.Context
import android.content.Intent

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper

import com.fenrilor.docbao24h.R
import com.fenrilor.docbao24h.appcenter.TrackingEventImpl
import com.fenrilor.docbao24h.data.CacheManager
import com.fenrilor.docbao24h.databinding.ActivityChooseCateBinding
import com.fenrilor.docbao24h.exts.recursiveUpdateTheme
import com.fenrilor.docbao24h.exts.setOnSinglePushAnimationListener
import com.fenrilor.docbao24h.ui.base.BaseViewBindingActivity
import com.fenrilor.docbao24h.ui.base.OnErrorCallback
import com.fenrilor.docbao24h.ui.chooseNewsWebsite.ChooseBaseOnHeadNewsActivity
import com.fenrilor.docbao24h.ui.onboarding.OnboardingViewModel
import com.fenrilor.docbao24h.ui.onboarding.TopicModel
import com.fenrilor.docbao24h.util.ThemeManager
import com.fenrilor.docbao24h.util.apptheme.AppTheme
import com.fenrilor.docbao24h.util.apptheme.OnThemeChangeListener


class ChooseCateActivity : BaseViewBindingActivity<ActivityChooseCateBinding, OnboardingViewModel>(), OnThemeChangeListener {
    private lateinit var mAdapterSelected: ChooseCateAdapter
    private lateinit var mAdapterRemain: ChooseCateAdapter
    /**
     * The same list object is handed to mAdapterSelected and then edited in place, so the adapter
     * is notified by hand after each change.
     */
    private var selectedCate: MutableList<TopicModel> = mutableListOf()
    private var remainCate: MutableList<TopicModel> = mutableListOf()
    /**
     * Set by a tap, a drag, or an OK result from the head-news screen, and read only in
     * onBackPressed.
     */
    private var isRefresh = false
    /**
     * Set once the favourites have been read. Done saves the selection only when this is true.
     */
    private var loaded = false


    companion object {
        @JvmStatic
        fun start(context: Context) {
            val starter = Intent(context, ChooseCateActivity::class.java)
            context.startActivity(starter)
        }

        @JvmStatic
        fun startActivityForResult(context: Activity) {
            val starter = Intent(context, ChooseCateActivity::class.java)
            // The caller receives request code 229 in its own onActivityResult. The result is
            // RESULT_OK only when isRefresh was set.
            context.startActivityForResult(starter, 229)
        }
    }

    override fun onThemeChange(isDark: Boolean) {
        binding.root.recursiveUpdateTheme(
            isUpdateImage = false,
            binding.btnDone,
            binding.btnBack,
            binding.tvTitle
        )
        ThemeManager.updateNavigateBar(binding.toolBar)

        if (isDark) {
            binding.tvDaubao.setTextColor(ContextCompat.getColor(this, R.color.white))
        } else {
            binding.tvDaubao.setTextColor(ContextCompat.getColor(this, R.color.gray_029875))
        }

        // The adapters are lateinit, so a theme change before setUpViews would throw here. The
        // catch keeps that from crashing the activity.
        try {
            mAdapterRemain.notifyDataSetChanged()
            mAdapterSelected.notifyDataSetChanged()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregisters the listener added in setUpViews, so AppTheme stops calling back into a
        // destroyed activity.
        AppTheme.removeListener(this)
    }


    private fun updateData(isAddToSelected: Boolean, position: Int) {
        try {
            isRefresh = true
            // The tapped topic was appended with add, so its insertion is reported at the last
            // index of the target adapter's list. The source grid is fully redrawn because the
            // removal could have been at any position.
            if (isAddToSelected) {
                mAdapterRemain.notifyDataSetChanged()
                mAdapterSelected.notifyItemInserted(mAdapterSelected.currentList.lastIndex)
            } else {
                mAdapterSelected.notifyDataSetChanged()
                mAdapterRemain.notifyItemInserted(mAdapterRemain.currentList.lastIndex)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            mAdapterRemain.notifyDataSetChanged()
            mAdapterSelected.notifyDataSetChanged()
        }
    }

    private fun onRefreshing() {
        // Reloads the selection from the cache and then asks the view model for the config. The
        // config's observer fills the remaining grid, minus whatever is selected at that moment.
        selectedCate = getListFavourite().toMutableList()
        loaded = true
        mAdapterSelected.submitList(selectedCate)
        viewModel.loadOnboardingConfig()
    }

    override fun getViewBinding(): ActivityChooseCateBinding {
        return ActivityChooseCateBinding.inflate(layoutInflater)
    }

    override fun getViewModelClass(): Class<OnboardingViewModel> {
        return OnboardingViewModel::class.java
    }

    override fun setUpViews() {
        mAdapterSelected = ChooseCateAdapter(object : ChooseCateAdapter.OnItemClickListener {
            override fun onItemClick(
                topic: TopicModel,
                checked: Boolean,
                position: Int
            ) {
                if (!checked) {
                    selectedCate.remove(topic)
                    remainCate.add(topic)
                    updateData(false, position)
                    if (selectedCate.isNotEmpty()) {
                        // The event carries the selected list's string form without brackets, for
                        // example "[A, B]" becomes "A, B". It is skipped when nothing is left
                        // selected.
                        TrackingEventImpl.getInstance().sendEventAddFavorite(
                            selectedCate.toString().replace("[", "")
                                .replace("]", "")
                        )
                    }
                }
            }
        })
        mAdapterRemain = ChooseCateAdapter(object : ChooseCateAdapter.OnItemClickListener {
            override fun onItemClick(
                topic: TopicModel,
                checked: Boolean,
                position: Int
            ) {
                if (checked) {
                    selectedCate.add(topic)
                    remainCate.remove(topic)
                    updateData(true, position)
                    if (selectedCate.isNotEmpty()) {
                        TrackingEventImpl.getInstance().sendEventAddFavorite(
                            selectedCate.toString().replace("[", "")
                                .replace("]", "")
                        )
                    }
                }
            }
        })

        AppTheme.addListener(this)
        binding.rvCategory.adapter = mAdapterRemain
        // Vertical scrolling is turned off, so the two-column grid never scrolls by itself.
        binding.rvCategory.layoutManager = object : GridLayoutManager(this@ChooseCateActivity, 2) {
            override fun canScrollVertically() = false
        }
        binding.rvCategorySelected.adapter = mAdapterSelected
        binding.rvCategorySelected.layoutManager =
            object : GridLayoutManager(this@ChooseCateActivity, 2) {
                override fun canScrollVertically() = false
            }
        // Dragging reorders only the selected grid. Each step moves the topic and saves at once, so
        // the order persists even without pressing Done.
        val touchCallback = SimpleItemTouchHelperCallback(object : ItemTouchListener {
            override fun onMove(oldPosition: Int, newPosition: Int) {
                isRefresh = true
                // Moves the topic by removing it and then inserting it. For example, [A, B, C]
                // moved from 0 to 2 gives [B, C] and then [B, C, A].
                selectedCate.add(newPosition, selectedCate.removeAt(oldPosition))
                mAdapterSelected.notifyItemMoved(oldPosition, newPosition)
                saveListFavourite(selectedCate)
            }
        })
        val itemTouchHelper = ItemTouchHelper(touchCallback)
        itemTouchHelper.attachToRecyclerView(binding.rvCategorySelected)
        binding.btnBack.setOnSinglePushAnimationListener {
            onBackPressed()
        }
        binding.btnDone.setOnSinglePushAnimationListener {
            if (loaded) saveListFavourite(selectedCate)
            onBackPressed()
        }
        binding.btnChooseBaseOnHeadNews.setOnSinglePushAnimationListener {
            ChooseBaseOnHeadNewsActivity.start(this)
        }
        onRefreshing()

        setErrorCallback(object : OnErrorCallback {
            // Retrying from the error screen repeats the whole load: the cache read and the config
            // request.
            override fun onRefresh() {
                onRefreshing()
            }

            override fun onBack() {
                onBackPressed()
            }
        })
    }

    override fun onBackPressed() {
        if (isRefresh) setResult(Activity.RESULT_OK)
        super.onBackPressed()
    }

    override fun observeData() {
        viewModel.onboardingConfigRes.observe(this) {
            val list = it.topic
            // Removes the selected topics from the config's own list by equality. For example,
            // topics [A, B, C] with selected [B] leave [A, C].
            list.removeAll(selectedCate)
            remainCate = list
            mAdapterRemain.submitList(remainCate)
        }
        viewModel.isLoading.observe(this) {
            // The loading screen covers the scroll view while the config is being fetched.
            if (it)
                showLoadingScreen(binding.nestedScrollView)
            else
                closeLoadingScreen()
        }
        viewModel.error.observe(this) {
            if (it != null)
                showErrorScreen(binding.root)
        }
    }

    private fun saveListFavourite(listFavCate: List<TopicModel>) {
        try {
            // A failed write is only logged, so the screen carries on with the unsaved list.
            CacheManager.writeFavList(listFavCate)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun getListFavourite(): List<TopicModel> {
        return try {
            CacheManager.readFavList()
        } catch (e: Exception) {
            // A failed read gives an empty list, so the selected grid starts empty and every
            // config topic shows as remaining.
            e.printStackTrace()
            listOf()
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // An OK result from the head-news screen also counts as a change that the caller must
        // refresh for.
        if (resultCode == Activity.RESULT_OK && requestCode == ChooseBaseOnHeadNewsActivity.REQ_CODE)
            isRefresh = true
    }
}
