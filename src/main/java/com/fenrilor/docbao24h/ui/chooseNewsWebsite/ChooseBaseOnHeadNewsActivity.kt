/*
 * Shows every news website from DataLoader in a searchable list, where each site can be toggled on
 * or off and one master switch includes or excludes them all at once. Exclusions are kept in
 * mApp.mExcludeWebsiteId, shared through the application object and written to Paper under
 * "exclude_website" after each master-switch change. Any toggle sets shouldRefresh, and Done or
 * close-keyboard then finishes with RESULT_OK instead of RESULT_CANCELED, answering the caller
 * that opened this screen through start. Search text is stripped of Vietnamese accents on both
 * sides before each word is matched against names. Layout and keyboard listeners reserve space and
 * swap controls while the soft keyboard is open.
 */
package com.fenrilor.docbao24h.ui.chooseNewsWebsite

import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo

import com.fenrilor.docbao24h.MyApplication
import com.fenrilor.docbao24h.NewsByWebsiteActivity
import com.fenrilor.docbao24h.data.DataLoader
import com.fenrilor.docbao24h.databinding.ActivityChooseBaseOnHeadNewsBinding
import com.fenrilor.docbao24h.exts.recursiveUpdateTheme
import com.fenrilor.docbao24h.exts.setOnSinglePushAnimationListener
import com.fenrilor.docbao24h.model.Website
import com.fenrilor.docbao24h.ui.base.BaseViewBindingActivity
import com.fenrilor.docbao24h.ui.base.BaseViewModel
import com.fenrilor.docbao24h.util.KeyboardUtils
import com.fenrilor.docbao24h.util.ThemeManager
import com.fenrilor.docbao24h.util.apptheme.AppTheme
import com.fenrilor.docbao24h.util.apptheme.OnThemeChangeListener
import com.fenrilor.docbao24h.util.hide
import com.fenrilor.docbao24h.util.setOnSingleClickListener
import com.fenrilor.docbao24h.util.show

import io.paperdb.Paper

class ChooseBaseOnHeadNewsActivity : BaseViewBindingActivity<ActivityChooseBaseOnHeadNewsBinding, BaseViewModel>(),
    OnThemeChangeListener {

    companion object {
        @JvmStatic
        fun start(context: Activity) {
            val intent = Intent(context, ChooseBaseOnHeadNewsActivity::class.java)
            // Because the screen opens for a result, the calling Activity gets RESULT_OK or
            // RESULT_CANCELED back tagged with REQ_CODE.
            context.startActivityForResult(intent,REQ_CODE)
        }

        /**
         * Callers compare this against the request code in their result callback to recognise this
         * screen's answer.
         */
        const val REQ_CODE = 2291
    }

    /**
     * Stays null until setUpViews loads it; if that load throws, the screen finishes before using
     * it.
     */
    var allWebsites: List<Website>? = null
    /**
     * Set by either kind of toggle and read only when leaving through Done or close-keyboard, so
     * browsing or searching alone returns RESULT_CANCELED.
     */
    private var shouldRefresh = false
    override fun getViewModelClass() = BaseViewModel::class.java
    /**
     * Built lazily on first access in setUpViews, after mApp is assigned, so its callbacks can
     * read the exclusion collection.
     */
    val mAdapter: ChooseWebsiteAdapter by lazy {
        ChooseWebsiteAdapter(object : ChooseWebsiteAdapter.OnItemClickListener {
            override fun onItemClick(website: Website, position: Int) {
                val intent = Intent(this@ChooseBaseOnHeadNewsActivity, NewsByWebsiteActivity::class.java)
                intent.putExtra("website", website)
                startActivity(intent)
            }

            override fun onChangeStage(website: Website, isOn: Boolean) {
                shouldRefresh = true
                when (isOn) {
                    true -> {
                        // Keeps the master switch in step with single items: it turns on only when
                        // this item was the last exclusion, so enabling one of three excluded
                        // sites leaves it off.
                        if (mApp.mExcludeWebsiteId.isEmpty()) binding.btnSwitch.setOn(true)
                    }
                    false -> {
                        binding.btnSwitch.setOn(false)
                    }
                }
            }

        })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with addListener in setUpViews so AppTheme stops calling back into a destroyed
        // screen.
        AppTheme.removeListener(this)
    }

    override fun getViewBinding(): ActivityChooseBaseOnHeadNewsBinding {
        return ActivityChooseBaseOnHeadNewsBinding.inflate(layoutInflater)
    }

    private fun setHeight(target: View, height: Int) {
        // Returning early avoids calling requestLayout on every global layout pass, which would
        // trigger the same listener again and again.
        if (target.layoutParams.height == height) return
        target.layoutParams.height = height
        target.requestLayout()
    }

    override fun setUpViews() {
        AppTheme.addListener(this)
        try {
            this.allWebsites = DataLoader.getAllWebsites().websites
        }
        catch(e: Exception){
            e.printStackTrace()
            finish()
            return
        }
        // Assigned only after the website load succeeds, since a failed load finishes the screen.
        mApp = application as MyApplication
        val r = Rect()
        /* give 300px error */
        binding.root.viewTreeObserver.addOnGlobalLayoutListener {
            binding.root.getWindowVisibleDisplayFrame(r)
            val screenHeight: Int = binding.root.rootView.height


            // r.bottom is the position above soft keypad or device button.
            // if keypad is shown, the r.bottom is smaller than that before.
            val keypadHeight: Int = screenHeight - r.bottom
            // Worked case: root height 2000 and visible bottom 1200 give 800, so the spacer grows
            // to 800; a 130px navigation bar stays under 300 and collapses it to 0.
            if (keypadHeight > 300) {
                setHeight(binding.viewKeyBoardHeight, keypadHeight)
            } else {
                setHeight(binding.viewKeyBoardHeight, 0)
            }
        }
        binding.rvWebsite.adapter = mAdapter
        // Turning on clears every exclusion; turning off adds every loaded id. Both branches
        // persist the collection and redraw all rows so item toggles match.
        binding.btnSwitch.setOnToggledListener { label, isOn ->
            shouldRefresh = true
            when (isOn) {
                true -> {
                    mApp.mExcludeWebsiteId.clear()
                    Paper.book().write("exclude_website", mApp.mExcludeWebsiteId)
                    mAdapter.notifyDataSetChanged()
                }
                false -> {
                    allWebsites?.let { websites ->
                        val ids = websites.map {
                            it.id
                        }
                        mApp.mExcludeWebsiteId.addAll(ids)

                    }
                    // Writes even when allWebsites is null, in which case the collection is stored
                    // unchanged.
                    Paper.book().write("exclude_website", mApp.mExcludeWebsiteId)
                    mAdapter.notifyDataSetChanged()
                }
            }
        }
        // Starts the switch on only when nothing is excluded.
        binding.btnSwitch.setOn(mApp.mExcludeWebsiteId.isEmpty())
        // While the keyboard is open, the switch, label and Done give way to the clear and
        // close-keyboard buttons; closing it reverses this.
        KeyboardUtils.addKeyboardToggleListener(this) { isVisible ->
            when (isVisible) {
                true -> {
                    binding.btnSwitch.hide()
                    binding.tv1.hide()
                    binding.ivDelete.show()
                    binding.btnCloseKeyboard.show()
                    binding.btnDone.hide()
                }
                false -> {
                    binding.btnSwitch.show()
                    binding.tv1.show()
                    binding.ivDelete.hide()
                    binding.btnCloseKeyboard.hide()
                    binding.btnDone.show()
                }
            }
        }

        binding.ivDelete.setOnSingleClickListener {
            binding.edtSearch.text.clear()
            // Restores the full list directly; clearing the text also reaches afterTextChanged
            // with an empty query.
            mAdapter.submitList(allWebsites)
        }
        binding.btnCloseKeyboard.setOnSingleClickListener {
            if (shouldRefresh) {
                setResult(Activity.RESULT_OK)
            } else {
                setResult(Activity.RESULT_CANCELED)
            }
            finish()
        }
        binding.edtSearch.setOnEditorActionListener { v, actionId, event ->
            return@setOnEditorActionListener if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                val text = v.text.toString()
                KeyboardUtils.hideKeyboard(this)
                if (text.isEmpty()) {
                    mAdapter.submitList(allWebsites)
                } else {
                    performSearch(text)
                }
                true
            } else false
        }
        binding.edtSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            // Filters on every edit, so results follow typing without pressing search; an empty
            // query shows all websites again.
            override fun afterTextChanged(s: Editable?) {
                s?.let { text ->
                    val query = text.toString()
                    if (query.isEmpty()) {
                        mAdapter.submitList(allWebsites)
                        return@let
                    }
                    performSearch(query)
                }
            }

        })
        binding.btnBack.setOnSinglePushAnimationListener {
            onBackPressed()
        }
        binding.btnDone.setOnSinglePushAnimationListener {
            if (shouldRefresh)
                setResult(Activity.RESULT_OK)
            else setResult(Activity.RESULT_CANCELED)
            finish()
        }
        // Fills the list once setup is done, before any search.
        onRefreshing()

    }

    /**
     * Shows the unfiltered list and jumps to the top; a failed scroll is only logged.
     */
    private fun onRefreshing() {
        mAdapter.submitList(allWebsites)
        try {
            binding.rvWebsite.scrollToPosition(0)
        }catch (e:Exception){
            e.printStackTrace()
        }
    }

    /**
     * Keeps websites whose accent-stripped name contains every space-separated word of the
     * stripped query, ignoring case. Example: "Tuổi Trẻ" becomes "Tuoi Tre" and matches "Tuổi Trẻ
     * Online". The inner scan skips a website whose id is already in the results, so duplicate ids
     * appear once.
     */
    private fun performSearch(query: String) {
        val textSearch = normalizeString(query)
        val filteredHeadNews = mutableListOf<Website>()
        allWebsites?.forEach { website ->
            val nameWebsiteNormalized: String = normalizeString(website.name)
            if (searchContainWordsInName(textSearch, nameWebsiteNormalized)) {
                var contain = false
                filteredHeadNews.forEach {
                    if (website.id == it.id) {
                        contain = true
                    }
                }
                if (!contain)
                    filteredHeadNews.add(website)
            }
        }
        mAdapter.submitList(filteredHeadNews)
    }

    /**
     * Each chained replace maps one set of accented vowels, or đ/Đ, to its base letter while
     * keeping case; every other character passes through unchanged.
     */
    private fun normalizeString(text: String): String {
        var nor = text
        nor = nor.replace(Regex("à|á|ạ|ả|ã|â|ầ|ấ|ậ|ẩ|ẫ|ă|ằ|ắ|ặ|ẳ|ẵ"), "a")
        nor = nor.replace(Regex("è|é|ẹ|ẻ|ẽ|ê|ề|ế|ệ|ể|ễ"), "e")
        nor = nor.replace(Regex("ì|í|ị|ỉ|ĩ"), "i")
        nor = nor.replace(Regex("ò|ó|ọ|ỏ|õ|ô|ồ|ố|ộ|ổ|ỗ|ơ|ờ|ớ|ợ|ở|ỡ"), "o")
        nor = nor.replace(Regex("ù|ú|ụ|ủ|ũ|ư|ừ|ứ|ự|ử|ữ"), "u")
        nor = nor.replace(Regex("ỳ|ý|ỵ|ỷ|ỹ"), "y")
        nor = nor.replace(Regex("đ"), "d")
        nor = nor.replace(Regex("À|Á|Ạ|Ả|Ã|Â|Ầ|Ấ|Ậ|Ẩ|Ẫ|Ă|Ằ|Ắ|Ặ|Ẳ|Ẵ"), "A")
        nor = nor.replace(Regex("È|É|Ẹ|Ẻ|Ẽ|Ê|Ề|Ế|Ệ|Ể|Ễ"), "E")
        nor = nor.replace(Regex("Ì|Í|Ị|Ỉ|Ĩ"), "I")
        nor = nor.replace(Regex("Ò|Ó|Ọ|Ỏ|Õ|Ô|Ồ|Ố|Ộ|Ổ|Ỗ|Ơ|Ờ|Ớ|Ợ|Ở|Ỡ"), "O")
        nor = nor.replace(Regex("Ù|Ú|Ụ|Ủ|Ũ|Ư|Ừ|Ứ|Ự|Ử|Ữ"), "U")
        nor = nor.replace(Regex("Ỳ|Ý|Ỵ|Ỷ|Ỹ"), "Y")
        nor = nor.replace(Regex("Đ"), "D")
        return nor
    }

    private fun searchContainWordsInName(search: String, name: String): Boolean {
        // Splitting on single spaces yields empty words for doubled spaces, and an empty word is
        // contained in any name, so it never rejects a match.
        val words = search.split(" ").toTypedArray()
        for (i: String in words) {
            val adjustedWord = i.replace("[^\\\\w]", "")
            // One missing word rejects the name; true is returned only after all words are found.
            if (!name.contains(adjustedWord, true)) return false
        }
        return true
    }

    /**
     * Reapplies colours to the view tree and toolbar, then redraws rows so existing items pick up
     * the new theme; a redraw failure is only logged.
     */
    override fun onThemeChange(isDark: Boolean) {
        binding.root.recursiveUpdateTheme(isUpdateImage = false, binding.btnDone, binding.btnBack, binding.tvTitle)
        ThemeManager.updateNavigateBar(binding.toolBar)
        try {
            mAdapter.notifyDataSetChanged()
        }catch (e:Exception){
            e.printStackTrace()
        }
    }
}
