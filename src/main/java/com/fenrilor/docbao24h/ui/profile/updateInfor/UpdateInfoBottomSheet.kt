/*
 * Shows a bottom sheet that edits one field of a UserDetail (name, phone, email or address) and
 * hands the changed object back through a callback. getInstance packs the current text, the field
 * type and the user into the arguments and shows the sheet. onCreate reads them back into fields,
 * then onCreateView inflates the binding and calls setUpView, which picks labels and input type by
 * type and wires the buttons. Save writes the typed text into the matching field of the user and
 * calls the callback with the type and user. The sheet registers with AppTheme in onCreateView and
 * unregisters in onDestroy, so theme changes restyle it while it exists.
 */
package com.fenrilor.docbao24h.ui.profile.updateInfor

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import com.fenrilor.docbao24h.R
import com.fenrilor.docbao24h.databinding.BottomsheetUpdateInforProfileLayoutBinding
import com.fenrilor.docbao24h.exts.recursiveUpdateTheme
import com.fenrilor.docbao24h.model.UserDetail
import com.fenrilor.docbao24h.util.Constant
import com.fenrilor.docbao24h.util.apptheme.AppTheme
import com.fenrilor.docbao24h.util.apptheme.OnThemeChangeListener
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * The callback lives only in the constructor, not in the arguments bundle; the default does
 * nothing.
 */
class UpdateInfoBottomSheet(
    val callback: (Int, UserDetail) -> Unit = { _, _ -> }
) : BottomSheetDialogFragment(), OnThemeChangeListener {
    private lateinit var mBinding: BottomsheetUpdateInforProfileLayoutBinding
    // With a value that matches no Constant type, the labels keep their layout text, and Save
    // changes no field but still calls the callback.
    var type = 0
    private lateinit var user: UserDetail
    // Overwritten in onCreate by .toString() on the "data" argument, which yields "null" when that
    // key is missing.
    var content: String = ""


    companion object {
        fun getInstance(
            callback: (Int, UserDetail) -> Unit,
            fragmentManager: FragmentManager,
            content: String,
            type: Int,
            profileModle: UserDetail
        ): UpdateInfoBottomSheet {
            return UpdateInfoBottomSheet(callback).apply {
                // The arguments are set before show, so onCreate can read them.
                arguments = Bundle().apply {
                    putString("data", content)
                    putInt("type", type)
                    // putSerializable requires UserDetail to be Serializable.
                    this.putSerializable("profileModle", profileModle)
                }
                this@apply.show(fragmentManager, "UpdateInformBottomSheet")
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        val window = dialog.window
        // Resizing keeps the edit field above the soft keyboard.
        window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        // Expand the sheet fully once it is shown
        dialog.setOnShowListener {
            // Posting defers the expansion to a later pass of the main thread instead of running
            // it inside the show callback.
            Handler(Looper.getMainLooper()).post {
                if (dialog is BottomSheetDialog) {
                    val bottomSheet =
                        dialog.findViewById<View?>(com.google.android.material.R.id.design_bottom_sheet) as? FrameLayout
                    if (bottomSheet != null) BottomSheetBehavior.from(bottomSheet).setState(
                        BottomSheetBehavior.STATE_EXPANDED
                    )
                }
            }
        }

        return dialog
    }

    override fun onDestroy() {
        super.onDestroy()
        // This pairs with addListener in onCreateView.
        AppTheme.removeListener(this)
    }


    override fun getTheme(): Int {

        return R.style.DialogStyle
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // theme resolves through the getTheme override to DialogStyle.
        setStyle(STYLE_NORMAL, theme)
        arguments?.apply {
            content = this.getString("data").toString()
            type = getInt("type")
            // getInstance always supplies this key. If it were missing, the cast of null would
            // throw.
            user = this.getSerializable("profileModle") as UserDetail
        }


    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // setUpView reads type and content, so onCreate must have filled them first.
        mBinding = BottomsheetUpdateInforProfileLayoutBinding.inflate(layoutInflater, container, false)
        setUpView()
        // Registration comes after inflation because onThemeChange reads mBinding.
        AppTheme.addListener(this)
        return mBinding.root
    }


    @SuppressLint("SetTextI18n")
    private fun setUpView() {
        // A format string with one placeholder, which receives the field label.
        val update = resources.getString(R.string.updateinfor_f)
        when (type) {
            Constant.NAME_TYPE -> {
                mBinding.tvInfor.text = "Tên hiển thị"
                mBinding.textView16.text = String.format(update, "Tên hiển thị")
                mBinding.edtContent.inputType = InputType.TYPE_TEXT_FLAG_CAP_WORDS
            }

            Constant.PHONE_TYPE -> {
                mBinding.tvInfor.text = "Số điện thoại"
                mBinding.textView16.text = String.format(update, "Số điện thoại")
                mBinding.edtContent.inputType = InputType.TYPE_CLASS_PHONE
            }

            Constant.EMAIL_TYPE -> {
                mBinding.tvInfor.text = "Email"
                mBinding.textView16.text = String.format(update, "Email")
                mBinding.edtContent.inputType = InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS
            }

            // Address sets no input type, so the layout's input type stays.
            Constant.ADDRESS_TYPE -> {
                mBinding.tvInfor.text = "Địa chỉ"
                mBinding.textView16.text = String.format(update, "Địa chỉ")
            }
        }
        // The fixed placeholder text becomes a hint, which leaves the field empty. Any other
        // content is prefilled, for example "Nguyen", which then enables Save below.
        if (content == "Chưa cập nhật") mBinding.edtContent.hint = content else mBinding.edtContent.setText(
            content
        )

        // This initial state is needed because the setText above runs before the watcher is
        // attached.
        mBinding.btnSave.isEnabled = !mBinding.edtContent.text.isNullOrEmpty()

        mBinding.btnClear.setOnClickListener {
            // Clearing fires afterTextChanged, which disables Save.
            mBinding.edtContent.setText("")
        }

        mBinding.edtContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(p0: Editable?) {
                mBinding.btnSave.isEnabled = !(p0.isNullOrEmpty())

            }
        })
        // The text is stored as typed, with no trimming, and nothing here dismisses the sheet.
        mBinding.btnSave.setOnClickListener {
            when (type) {

                Constant.NAME_TYPE -> {
                    user.name = mBinding.edtContent.text.toString()
                }

                Constant.PHONE_TYPE -> {
                    user.phone = mBinding.edtContent.text.toString()
                }

                Constant.EMAIL_TYPE -> {
                    user.email = mBinding.edtContent.text.toString()
                }

                Constant.ADDRESS_TYPE -> {
                    user.address = mBinding.edtContent.text.toString()
                }
            }
            callback(type, user)
        }

    }


    override fun onThemeChange(isDark: Boolean) {
        val container = mBinding.container
        // The recursive update receives true in both themes. Only the root background depends on
        // isDark.
        container.recursiveUpdateTheme(true)
        if (isDark) {
            mBinding.root.background = ContextCompat.getDrawable(
                requireContext(), R.drawable.bg_bottomsheetcomment_dark
            )
        } else {
            mBinding.root.background =
                ContextCompat.getDrawable(requireContext(), R.drawable.bg_bottomsheetcomment)
        }
    }
}
