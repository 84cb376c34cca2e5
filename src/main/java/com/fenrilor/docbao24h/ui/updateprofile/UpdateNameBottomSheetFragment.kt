/*
 * A bottom sheet for editing the user's display name, which checks the trimmed length as the user
 * types and again on save. The checker colors two hint rows, tv2/iv2 for the minimum and tv3/iv3
 * for the maximum, and turns the Save button on or off. A passing save calls
 * ProfileViewModel.updateUsername. The observers then react: success caches the returned user,
 * sets AppLoginManager.isUpdateUser and closes the sheet, errors show a fixed toast, and the
 * loading flag shows or hides the dialog.
 */
package com.fenrilor.docbao24h.ui.updateprofile

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import com.fenrilor.docbao24h.LoadingDialog
import com.fenrilor.docbao24h.R
import com.fenrilor.docbao24h.databinding.FragmentUpdateNameBottomSheetBinding
import com.fenrilor.docbao24h.exts.setOnSinglePushAnimationListener
import com.fenrilor.docbao24h.ui.base.BaseBottomSheetFragment
import com.fenrilor.docbao24h.ui.profile.ProfileViewModel
import com.fenrilor.docbao24h.util.setOnSingleClickListener
import com.fenrilor.docbao24h.util.ThemeManager
import com.fenrilor.docbao24h.util.ToastUtils
import com.fenrilor.docbao24h.util.loginmanager.AppLoginManager
import com.fenrilor.docbao24h.util.loginmanager.UserAccountCache

class UpdateNameBottomSheetFragment :  BaseBottomSheetFragment<FragmentUpdateNameBottomSheetBinding, ProfileViewModel>() {
    /**
     * Prefills the name field when non-empty; showSheet assigns it before the sheet is shown.
     */
    private var currentName: String? = null
    private lateinit var loadingDialog: LoadingDialog // Khởi tạo LoadingDialog

    companion object {
        fun newInstance(): UpdateNameBottomSheetFragment {
            return UpdateNameBottomSheetFragment()
        }
        fun showSheet(manager: FragmentManager, tag: String? = null, name: String? = null) {
            // Assigned inside apply before show(), so the value is already present when setUpViews
            // reads it.
            val sheet = newInstance().apply { currentName = name }
            sheet.show(manager, tag)
        }
    }

    override fun getViewBinding(): FragmentUpdateNameBottomSheetBinding {
        return FragmentUpdateNameBottomSheetBinding.inflate(layoutInflater)
    }

    override fun getViewModelClass(): Class<ProfileViewModel>{
        return ProfileViewModel::class.java
    }

    override fun setUpViews() {
        // The isLoading observer in observeData shows and dismisses this lateinit dialog, so it
        // must be assigned before any loading value arrives.
        loadingDialog = LoadingDialog.instance(requireActivity()) // Khởi tạo LoadingDialog
        if (!TextUtils.isEmpty(currentName)){
            binding.edtName.setText(currentName)
            binding.edtName.selectAll()
        }
        // The watcher is attached only after setText, so a prefilled name is never run through
        // checkInvalid. A three-character prefill leaves Save enabled, and only the click
        // handler's recheck rejects it.
        binding.btnSave.isEnabled = !binding.edtName.text.isNullOrEmpty()
        binding.edtName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                checkInvalid(s.toString())
            }
        })

        // Clearing fires afterTextChanged with an empty string, which disables Save through
        // checkInvalid.
        binding.btnClear.setOnSingleClickListener { binding.edtName.text.clear() }

        binding.btnSave.setOnSinglePushAnimationListener {
            // Runs checkInvalid again with toastError set, so a rejected name shows the reason
            // instead of failing silently.
            if (binding.btnSave.isEnabled){
                val username = binding.edtName.text.toString()

                if (checkInvalid(username, toastError = true))
                    viewModel.updateUsername(username)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        binding.edtName.requestFocus()
        // The background and text colors are reapplied on every resume, following the current
        // ThemeManager.IsDark value.
        if (!ThemeManager.IsDark)
            binding.root.background = ContextCompat.getDrawable(requireContext(), R.drawable.bg_bottomsheetcomment)
        else
            binding.root.background = ContextCompat.getDrawable(requireContext(), R.drawable.bg_bottomsheetcomment_dark)

        ThemeManager.updateTextColor(binding.edtName)
        ThemeManager.updateTextColor(binding.tv1)
        ThemeManager.updateTextColor(binding.tv4)
    }

    /**
     * Works on the trimmed length. For example, "  abcd  " trims to 4 and fails the minimum,
     * "abcde" (5) passes, and any 30 or more characters fail the maximum. Each failing branch
     * recolors only its own row, so the other row keeps its last colors until a passing value
     * resets both.
     */
    private fun checkInvalid(text: String, toastError: Boolean = false): Boolean{
        var textTemp = text.trim()

        when {
            textTemp.length < 5 -> {
                binding.tv2.changeWarningColor(State.WARNING)
                binding.iv2.changeWarningColor(State.WARNING)
                binding.btnSave.isEnabled = false
                if (toastError)
                    ToastUtils.showErrorToast(requireContext(),
                        "Tối thiểu 5 ký tự bao gồm Chữ, Số và Ký tự đặc biệt")
                return false
            }

            textTemp.length < 30 -> {
                binding.btnSave.isEnabled = true
                binding.tv2.changeWarningColor(State.NORMAL)
                binding.iv2.changeWarningColor(State.ACCEPT)
                binding.tv3.changeWarningColor(State.NORMAL)
                binding.iv3.changeWarningColor(State.ACCEPT)
                return true
            }

            else -> {
                binding.tv3.changeWarningColor(State.WARNING)
                binding.iv3.changeWarningColor(State.WARNING)
                binding.btnSave.isEnabled = false
                if (toastError)
                    ToastUtils.showErrorToast(requireContext(), "Tối đa 30 ký tự")
                return false
            }
        }
    }

    override fun observeData() {
        viewModel.userNameUpdateResult.observe(this) {it ->
            ToastUtils.showSuccessToast(requireContext(), "Thành công")
            // The user object returned by the update replaces the cached current user.
            UserAccountCache.saveCurrentUser(it)
            AppLoginManager.isUpdateUser = true
            dismiss()
        }

        // The error value is not used; a fixed retry message is always shown.
        viewModel.error.observe(this) { error ->
            ToastUtils.showErrorToast(requireContext(), "Đã có lỗi xảy ra, vui lòng thử lại")
        }

        viewModel.isLoading.observe(this) { isLoading ->
            if (isLoading) {
                loadingDialog.show()
            } else {
                loadingDialog.dismiss()
            }
        }
    }
}
