/*
 * Shows a bottom sheet with two photo-source buttons and reports the tapped one to the caller
 * through the choosePhoto callback passed to the constructor. showDialog builds the sheet, shows
 * it with its class's simple name as the fragment tag and returns it so the caller can dismiss it
 * later. The buttons only call the callback and never close the sheet themselves.
 */
package com.fenrilor.docbao24h.ui.profile.choosephoto

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.fenrilor.docbao24h.R
import com.fenrilor.docbao24h.databinding.BottomsheetChoosephotoLayoutBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class ChoosePhotoFragment(val choosePhoto: (type: Int) -> Unit = {}) : BottomSheetDialogFragment() {

    // Assigned in onCreateView before configView runs, because configView reads it to wire the
    // buttons.
    private lateinit var mBinding: BottomsheetChoosephotoLayoutBinding

    companion object {
        fun showDialog(
            choosePhoto: (type: Int) -> Unit,
            fragmentManager: FragmentManager
        ): ChoosePhotoFragment {
            val dialog = ChoosePhotoFragment(choosePhoto)
            dialog.show(fragmentManager, ChoosePhotoFragment::class.java.simpleName)
            return dialog
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = BottomsheetChoosephotoLayoutBinding.inflate(layoutInflater, container, false)
        configView()
        return mBinding.root
    }
    fun configView() {
        // 1 = take a photo, 2 = pick from the gallery
        mBinding.btnTakePhoto.setOnClickListener { choosePhoto(1) }
        mBinding.btnChooseFromGallery.setOnClickListener { choosePhoto(2) }
    }
    override fun getTheme(): Int {
        // Styles the sheet with this custom theme rather than the default bottom-sheet theme.
        return R.style.CustomBottomSheetDialog1
    }
}
