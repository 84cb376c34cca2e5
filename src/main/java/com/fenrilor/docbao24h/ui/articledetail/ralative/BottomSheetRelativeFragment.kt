/*
 * Shows a bottom sheet listing either related articles or hot news, with a popup menu on each row
 * to bookmark the article, hide its website or share it. The factory functions store a type tag,
 * the article list as Gson JSON and, for related news, the source article and website. onCreate
 * turns these back into fields, and onCreateView then inflates the binding and calls initData,
 * which builds the adapter, the popup and scroll-based impression tracking. The fragment registers
 * for theme and text-size changes in initData and removes itself in onDestroy, refreshing the list
 * on either change.
 */
package com.fenrilor.docbao24h.ui.articledetail.ralative

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.os.Bundle
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.PopupWindow
import android.widget.TextView
import android.widget.Toast

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.fenrilor.docbao24h.MyApplication
import com.fenrilor.docbao24h.R
import com.fenrilor.docbao24h.adapter.RelativeNewsAdapter
import com.fenrilor.docbao24h.appcenter.TrackingEventImpl
import com.fenrilor.docbao24h.data.DataLoader
import com.fenrilor.docbao24h.data.DataManager
import com.fenrilor.docbao24h.databinding.LayoutBottomSheetRelativeArticleBinding
import com.fenrilor.docbao24h.model.Article
import com.fenrilor.docbao24h.model.OnHideWebsiteEvent
import com.fenrilor.docbao24h.model.Website
import com.fenrilor.docbao24h.share.ShareDialog
import com.fenrilor.docbao24h.tracking.ImpressionNewsTracking
import com.fenrilor.docbao24h.tracking.ImpressionTaiTroNewsTracking
import com.fenrilor.docbao24h.tracking.model.TaiTroNewsTracking
import com.fenrilor.docbao24h.ui.textsize.TextSizer
import com.fenrilor.docbao24h.util.ThemeManager
import com.fenrilor.docbao24h.util.ToastUtils
import com.fenrilor.docbao24h.util.hide
import com.fenrilor.docbao24h.util.show
import com.fenrilor.docbao24h.util.apptheme.AppTheme
import com.fenrilor.docbao24h.util.apptheme.OnThemeChangeListener
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import org.greenrobot.eventbus.EventBus

/**
 * Acts as the theme and text-size listener itself, so both registries hold a reference to this
 * fragment until onDestroy runs.
 */
class BottomSheetRelativeFragment : BottomSheetDialogFragment(), OnThemeChangeListener,
    TextSizer.InAppTextSizeListener {

    companion object {
        /**
         * The list goes into the Bundle as a JSON string, while the article and the optional
         * website go in as Serializable. A null mFrom is stored as null and leaves the field unset
         * in onCreate.
         */
        fun newRelativeSheetInstance(
            listItem: List<Article>,
            mArticle: Article,
            mFrom: Website? = null
        ) = BottomSheetRelativeFragment().apply {
            arguments = Bundle().apply {
                // initData matches this tag exactly against "hot_news" and "relative_news" to pick
                // the title and the hot icon.
                putString("type", "relative_news")
                putString("list", Gson().toJson(listItem))
                putSerializable("article", mArticle)
                putSerializable("mFrom", mFrom)
            }
        }

        /**
         * Stores no article or website, so for hot news mArticle stays null and the adapter
         * receives null for both.
         */
        fun newHotNewsSheetInstance(
            listItem: List<Article>
        ) = BottomSheetRelativeFragment().apply {
            arguments = Bundle().apply {
                putString("type", "hot_news")
                putString("list", Gson().toJson(listItem))
            }
        }
    }

    private lateinit var mBinding: LayoutBottomSheetRelativeArticleBinding
    var title: String = ""
    /**
     * onCreate replaces this with the parsed list, and the adapter and the scroll listener both
     * read this same instance.
     */
    private var listItem: ArrayList<Article> = ArrayList()
    private var mAdapter: RelativeNewsAdapter? = null
    private var mArticle: Article? = null
    private var mFrom: Website? = null
    /**
     * Created once in setupPopup and rebound for whichever row's menu is tapped, so only one menu
     * can show at a time.
     */
    private var popup: PopupWindow? = null
    private var popupArticleView: View? = null
    private var impressionTaiTroNewsTracking: ImpressionTaiTroNewsTracking? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no arguments nothing is parsed, so listItem stays empty and initData shows the
        // empty-state text.
        arguments?.let { args ->

            try {
                args.getString("list")?.let {
                    // A TypeToken keeps the generic element type, which erasure would otherwise
                    // drop. For a List type Gson builds an ArrayList, which fits the ArrayList
                    // field.
                    val type = object : TypeToken<List<Article>?>() {}.type
                    listItem = Gson().fromJson(it, type)
                } ?: kotlin.run {
                    listItem = arrayListOf()
                }
                mArticle = args.getSerializable("article") as Article?
                TrackingEventImpl.getInstance().sendEventClickViewMoreRelatedNews(mArticle)

                // The type check ignores any stored value that is not a Website, so mFrom stays
                // null.
                args.getSerializable("mFrom")?.let {
                    if (it is Website)
                        mFrom = it
                }
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
                // Any parsing or cast failure closes the sheet instead of showing partial data.
                dismiss()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBinding = LayoutBottomSheetRelativeArticleBinding.inflate(inflater, container, false)
        initData()
        return mBinding.root
    }

    //position Tin hiện tại
    var posShowCurrent:Int = -1

    /**
     * An empty list shows tvEmpty and never creates mAdapter, so the later notifyDataSetChanged
     * calls do nothing.
     */
    private fun initData() {
        AppTheme.addListener(this)
        TextSizer.addListener(this)
        impressionTaiTroNewsTracking = ImpressionTaiTroNewsTracking()
        setupPopup()
        if (listItem.isEmpty()) {
            mBinding.tvEmpty.show()
            mBinding.rvRelative.hide()
        } else {
            mBinding.tvEmpty.hide()
            mBinding.rvRelative.show()
            mAdapter = RelativeNewsAdapter(
                requireActivity(),
                listItem,
                false,
                false,
                -1,
                "Relative",
                mArticle,
                false,
                true,
                mFrom,
                false
            )
            // Each sponsored-row impression the adapter reports is sent tagged "Relative" with an
            // empty second value.
            mAdapter!!.setTrackingAdsTintaitro {
                TrackingEventImpl.getInstance().sendImpressionTaiTroNews(
                    "Relative",
                    ""
                )
            }

            // A null menu view opens no popup. Otherwise the popup is bound to the row's article
            // first, then anchored to the menu view.
            mAdapter!!.setCallback { optionMenu, article, website ->
                optionMenu?.let {
                    bindDataPopup(article, website)
                    showPopup(it)
                }
            }

            mBinding.rvRelative.adapter =
                mAdapter

            //add scroll
            mBinding.rvRelative.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                // Records only the first visible row, and only when its index changes. For
                // example, a fling from index 0 that ends with index 3 at the top records index 3,
                // and rows 1 and 2 are never recorded.
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // Any failure in the lookup below, such as an index outside the list, is
                    // swallowed and only skips that callback.
                    try {
                        if (recyclerView.layoutManager is LinearLayoutManager) {
                            (recyclerView.layoutManager as LinearLayoutManager).apply {
                                //add position track
                                val curPos = findFirstVisibleItemPosition()

                                if (posShowCurrent != curPos) {
                                    posShowCurrent = curPos
                                    if (listItem.size > 0 && posShowCurrent <= listItem.size) {
                                        val article = listItem[curPos]
                                        val website =
                                            DataLoader.getWebsiteMap()[article.siteId]
                                        // Stays empty when the site or its category is not in the
                                        // loaded website map.
                                        var catName = ""
                                        website?.categoryMap?.get(article.catId)?.let { cate ->
                                            catName = cate.name
                                        }
                                        ImpressionNewsTracking.getInstance().addTracking(
                                            article,
                                            "Relative",
                                            catName,
                                            posShowCurrent
                                        )

                                        // Sponsored articles are recorded a second time in the
                                        // per-sheet sponsored tracker.
                                        if (article.tinTaiTro != null) {
                                            impressionTaiTroNewsTracking?.addTracking(
                                                TaiTroNewsTracking(
                                                    "Relative",
                                                    ""
                                                )
                                            )
                                        }
                                    }
                                }

                            }
                        }
                    } catch (e: Exception) {
                    }
                }

                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    // Impressions are gathered while the list moves and are sent in one batch each
                    // time scrolling comes to rest.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        ImpressionNewsTracking.getInstance()
                            .sendTracking()
                        impressionTaiTroNewsTracking?.sendTracking()
                    }
                }
            })
        }
        // Any other tag, or a missing one, leaves the title and icon as the layout defines them.
        arguments?.getString("type")?.let { type ->
            try {
                if (type == "hot_news") {
                    mBinding.tvTitle.text = "Tin tiêu điểm"
                    mBinding.ivHot.visibility = View.VISIBLE
                } else if (type == "relative_news") {
                    mBinding.ivHot.visibility = View.GONE
                    mBinding.tvTitle.text = "Tin liên quan"
                }
            } catch (e: Exception) {

            }
        }
    }

    private fun setupPopup() {
        try {
            // Failures are only logged, which leaves popupArticleView null, and bindDataPopup then
            // throws on its non-null assertions.
            popup = PopupWindow(requireContext())
            // Inflated without a parent, so the popup's size comes from the WRAP_CONTENT values
            // set below.
            popupArticleView = layoutInflater.inflate(R.layout.layout_popup_article, null)
            popup?.contentView = popupArticleView
            popup?.height = WindowManager.LayoutParams.WRAP_CONTENT
            popup?.width = WindowManager.LayoutParams.WRAP_CONTENT
            popup?.isOutsideTouchable = true
            // Being focusable and touchable outside lets a tap outside the popup close it; a
            // background drawable is set as well, since PopupWindow uses it for that outside-touch
            // handling.
            popup?.isFocusable = true

            popup?.setBackgroundDrawable(
                BitmapDrawable()
            )

        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    private fun bindDataPopup(
        article: Article?,
        fromWebsite: Website?
    ) {
        // Read once when the popup is bound. The flag picks the icon, the label and which toast
        // the click shows, while bookmarkArticle is called in both cases.
        val isBookmarked: Boolean = DataManager.isArticleBookmarked(article)
        val drawableStart: Int
        val tvBookmarkText: String
        if (isBookmarked) {
            drawableStart = R.drawable.ic_bookmarked
            tvBookmarkText =
                "Bỏ đánh dấu"
        } else {
            drawableStart = R.drawable.ic_bookmark_24
            tvBookmarkText =
                "Đánh dấu đọc sau"
        }

        // Find the views
        val btnBookmark = popupArticleView!!.findViewById<TextView>(R.id.btnBookmark)
        val tvHideWebName = popupArticleView!!.findViewById<TextView>(R.id.tvHideWebName)
        val btnHide = popupArticleView!!.findViewById<View>(R.id.btnHide)
        val btnShare = popupArticleView!!.findViewById<TextView>(R.id.btnShare)
        val allWebsiteMap = DataLoader.getWebsiteMap()
        // Requires a non-null article. Its siteId may be missing from the website map.
        val website = allWebsiteMap[article!!.siteId]

        tvHideWebName.text = website?.name ?: ""
        btnBookmark.setCompoundDrawablesWithIntrinsicBounds(
            drawableStart, 0, 0, 0
        )
        btnBookmark.text = tvBookmarkText

        // Every bind replaces the three click listeners, so they always act on the article that
        // was bound last.
        btnBookmark.setOnClickListener {
            try {
                DataManager.bookmarkArticle(article)
                if (!isBookmarked) {
                    ToastUtils.showSuccessToast(
                        requireContext(),
                        "Đã thêm vào tin đánh dấu",
                        Toast.LENGTH_SHORT
                    )
                } else {
                    ToastUtils.showSuccessToast(
                        requireContext(),
                        "Đã bỏ khỏi tin đánh dấu",
                        Toast.LENGTH_SHORT
                    )
                }
                popup?.dismiss()
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }

        btnHide.setOnClickListener {
            try {
                // Adds the site id to the application's exclusion collection and sends a copy of
                // the whole collection to tracking. It then saves to storage before the
                // confirmation toast.
                val app =
                    activity!!.application as MyApplication
                app.mExcludeWebsiteId.add(
                    article.siteId
                )
                TrackingEventImpl.getInstance().sendEventRemoveWebsite(
                    ArrayList(
                        app.mExcludeWebsiteId
                    )
                )
                app.saveData()
                ToastUtils.showSuccessToast(
                    requireContext(),
                    "Đã ẩn tin từ ${website?.name ?: ""}",
                    Toast.LENGTH_SHORT
                )
                // Posted only when a subscriber is registered, and it carries no data, so
                // subscribers must reread the exclusions themselves.
                if (EventBus.getDefault().hasSubscriberForEvent(OnHideWebsiteEvent::class.java)) {
                    EventBus.getDefault().post(OnHideWebsiteEvent())
                }

                popup?.dismiss()
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }

        btnShare.setOnClickListener {
            try {
                // Uses childFragmentManager, so the share dialog is owned by this sheet rather
                // than by the activity.
                ShareDialog(article.articleId)
                    .setArticle(article)
                    .show(childFragmentManager, "ShareDialog")

                popup?.dismiss()
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }

        }
    }


    /**
     * Opens below the anchor when more than 200dp of screen remains under it, and otherwise shifts
     * it up. For example, at height 2000 px and density 2.75, 200dp is 550 px; with an anchor at
     * y=1600 only 400 px remain, so with v.bottom 80 the y offset is 80-550 = -470.
     */
    private fun showPopup(v: View) {
        try {
            val displayMetrics = DisplayMetrics()
            requireActivity().windowManager.defaultDisplay.getMetrics(displayMetrics)
            val height = displayMetrics.heightPixels

            val location = IntArray(2)
            v.getLocationOnScreen(location)

            if ((height - location[1]).toFloat() > dpToPx(
                    requireContext(),
                    200
                )
            )
                popup?.showAsDropDown(v, 0, 0)
            else
                popup?.showAsDropDown(v, 0, v.bottom - dpToPx(requireContext(), 200).toInt())

        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }


    /**
     * Scales by the screen density, so at density 3.0 an input of 200 gives 600f.
     */
    private fun dpToPx(context: Context, dp: Int): Float {
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            dp.toFloat(),
            context.resources.displayMetrics
        )
    }

    /**
     * Styling waits for the show callback, because the dialog's internal sheet container is looked
     * up only once the dialog is shown.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        dialog.setOnShowListener { dialogInterface ->
            setupBottomSheet(dialogInterface)
        }
        return dialog
    }

    private fun setupBottomSheet(dialogInterface: DialogInterface) {
        val d = dialogInterface as BottomSheetDialog

        // design_bottom_sheet is the Material bottom-sheet container; clearing its color lets the
        // layout's own background show, and if it is missing nothing changes.
        val bottomSheetInternal = d.findViewById<View>(R.id.design_bottom_sheet) ?: return
        bottomSheetInternal.setBackgroundColor(Color.TRANSPARENT)
    }

    /**
     * The white layer is inset from the top by the full display height, for example 2000 px, so it
     * paints only the window area below that offset, while the first layer stays an empty
     * GradientDrawable.
     */
    private fun setWhiteNavigationBar(dialog: Dialog) {
        val window = dialog.window
        window?.let {
            val dm = DisplayMetrics()
            it.windowManager.defaultDisplay.getMetrics(dm)
            val background =
                GradientDrawable()
            val navigationBarDrawable =
                GradientDrawable()
            navigationBarDrawable.shape = GradientDrawable.RECTANGLE
            navigationBarDrawable.setColor(Color.WHITE)
            val layerDrawable =
                LayerDrawable(arrayOf<Drawable>(background, navigationBarDrawable))
            layerDrawable.setLayerInsetTop(1, dm.heightPixels)
            it.setBackgroundDrawable(layerDrawable)
        }
    }

    /**
     * Undoes the registrations from initData and releases the sponsored tracker that was created
     * there.
     */
    override fun onDestroy() {
        super.onDestroy()
        AppTheme.removeListener(this)
        TextSizer.removeListener(this)
        impressionTaiTroNewsTracking?.dispose()
    }

    /**
     * Touches mBinding directly, so it must not be called before onCreateView has inflated the
     * binding. The last step rebinds every row so that rows also pick up the theme.
     */
    override fun onThemeChange(isDark: Boolean) {
        ThemeManager.updateBackground(mBinding.rvRelative)
        ThemeManager.updateBackground(mBinding.tvEmpty)
        ThemeManager.updateTextColorBlackWhite(mBinding.tvTitle)
        ThemeManager.updateBackgroundCardView(mBinding.card)
        mAdapter?.notifyDataSetChanged()
    }

    override fun onChangeSize(value: Int) {
        try {
            // Rebinds every row after a text-size change; any failure is only logged.
            mAdapter?.notifyDataSetChanged()
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }
}
