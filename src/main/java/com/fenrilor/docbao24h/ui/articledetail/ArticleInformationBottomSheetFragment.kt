/*
 * Shows a bottom sheet of actions for one article: close, copy its link, open it in the in-app web
 * view, or open the source site's info screen. newInstance packs the article and its source site
 * into the arguments bundle, onCreate reads them back, and initData wires the buttons once
 * onCreateView has inflated the binding. Each of the four button handlers ends by dismissing the
 * sheet. onCreateDialog hooks the dialog's show event to clear the sheet container's background,
 * so the layout supplies its own.
 */
package com.fenrilor.docbao24h.ui.articledetail

import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.fenrilor.docbao24h.R
import com.fenrilor.docbao24h.WebViewActivity
import com.fenrilor.docbao24h.data.DataLoader
import com.fenrilor.docbao24h.databinding.FragmentArticleInfomationBottomSheetBinding
import com.fenrilor.docbao24h.model.Article
import com.fenrilor.docbao24h.model.Website
import com.fenrilor.docbao24h.ui.siteinfo.InfoSiteActivity
import com.fenrilor.docbao24h.util.Util
import com.fenrilor.docbao24h.util.setOnSingleClickListener
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class ArticleInformationBottomSheetFragment : BottomSheetDialogFragment() {

    private var mArticle: Article? = null
    private var mBinding: FragmentArticleInfomationBottomSheetBinding? = null
    private var fromWebsite: Website? = null

    companion object {
        /**
         * The keys "article" and "fromWebsite" must match the ones read in onCreate; fromWebsite
         * may be null and is stored as a null entry.
         */
        fun newInstance(mArticle: Article, fromWebsite: Website?): ArticleInformationBottomSheetFragment {
            val fragment = ArticleInformationBottomSheetFragment()
            val bundle = Bundle()
            bundle.putSerializable("fromWebsite", fromWebsite)
            bundle.putSerializable("article", mArticle)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let { bundle ->
            try {
                // A missing "article" entry makes this non-null cast throw, and the catch logs it
                // and dismisses; fromWebsite uses a nullable cast, so a missing site just stays
                // null.
                mArticle = bundle.getSerializable("article") as Article
                fromWebsite = bundle.getSerializable("fromWebsite") as Website?
            } catch (e: Exception) {
                e.printStackTrace()
                dismiss()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is kept in mBinding so initData can reach the buttons; initData runs before
        // the root is returned, so the listeners exist before the view is shown.
        mBinding = FragmentArticleInfomationBottomSheetBinding.inflate(inflater, container, false)

        initData()
        return mBinding!!.root
    }

    private fun initData() {
        // mArticle stays null when there were no arguments, since the let block is skipped, or
        // when parsing failed; no listeners are set in that case.
        if (mArticle == null) {
            dismiss()
            return
        }

        mBinding!!.btnClose.setOnSingleClickListener {
            dismiss()
        }

        mBinding!!.btnCopyLink.setOnSingleClickListener {
            Util.copyLinkToClipBoard(activity, mArticle!!.url)
            dismiss()
        }

        mBinding!!.btnOpenWeb.setOnSingleClickListener {
            WebViewActivity.openWebview(activity, mArticle!!.url)
            dismiss()
        }

        mBinding!!.btnSourceInfo.setOnSingleClickListener {
            // Open the source site's information screen
            val intentInfo = Intent(activity, InfoSiteActivity::class.java)
            // Starts from the source site's info; when fromWebsite is null this is null unless the
            // fallback below succeeds.
            var info: String? = fromWebsite?.info
            try {
                // Fall back to the info of site 666666 when the source site has none
                if (fromWebsite?.info == null || TextUtils.isEmpty(fromWebsite?.info)) {
                    // If the map has no entry for that key, the !! throws, the catch only logs,
                    // and info keeps its null or empty value, which is still passed on.
                    info = DataLoader.getWebsiteMap()[666666]!!.info
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // InfoSiteActivity receives the text under the "info" key, and the value may be null.
            intentInfo.putExtra("info", info)
            activity!!.startActivity(intentInfo)
            dismiss()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // The listener runs once the dialog is shown, when the sheet container exists, so
        // findViewById can find it.
        dialog.setOnShowListener {
            setupBottomSheet(it)
        }
        return dialog
    }

    private fun setupBottomSheet(dialogInterface: DialogInterface) {
        val bottomSheetDialog = dialogInterface as BottomSheetDialog
        // Returns without changing anything if the dialog has no container with that id.
        val bottomSheet =
            bottomSheetDialog.findViewById<View>(R.id.design_bottom_sheet) ?: return
        // Makes the bottom sheet container background transparent
        bottomSheet.setBackgroundColor(Color.TRANSPARENT)
    }
}
