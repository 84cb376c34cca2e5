/*
 * Shows and edits the signed-in user's profile. setUpViews registers the login and theme
 * listeners, wires each row to its edit UI and asks the view model for the profile, whose LiveData
 * results arrive in observeData and fill the views. Edits go through bottom sheets whose callbacks
 * call viewModel.saveProfile; the saved UserDetail comes back on profileUpdateResult, is written
 * to UserAccountCache and replaces profileModle, so later sheets start from it. An avatar change
 * runs a permission check, then a camera or gallery activity result, then a resize-and-upload
 * whose listener updates the image and the cached user.
 */
package com.fenrilor.docbao24h.ui.profile

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.fenrilor.docbao24h.LoadingDialog
import com.fenrilor.docbao24h.data.Listener
import com.fenrilor.docbao24h.databinding.ActivityProfileLayoutBinding
import com.fenrilor.docbao24h.exts.loadImage
import com.fenrilor.docbao24h.exts.recursiveUpdateTheme
import com.fenrilor.docbao24h.exts.setOnSinglePushAnimationListener
import com.fenrilor.docbao24h.model.UserDetail
import com.fenrilor.docbao24h.ui.base.BaseViewBindingActivity
import com.fenrilor.docbao24h.ui.profile.choosephoto.ChoosePhotoFragment
import com.fenrilor.docbao24h.ui.profile.loccation.LocationFragment
import com.fenrilor.docbao24h.ui.profile.updateInfor.UpdateInfoBottomSheet
import com.fenrilor.docbao24h.ui.updateprofile.UpdateNameBottomSheetFragment
import com.fenrilor.docbao24h.util.Constant
import com.fenrilor.docbao24h.util.FilePath
import com.fenrilor.docbao24h.util.ThemeManager
import com.fenrilor.docbao24h.util.ToastUtils
import com.fenrilor.docbao24h.util.Util
import com.fenrilor.docbao24h.util.apptheme.AppTheme
import com.fenrilor.docbao24h.util.apptheme.OnThemeChangeListener
import com.fenrilor.docbao24h.util.loginmanager.AppLoginManager
import com.fenrilor.docbao24h.util.loginmanager.LoginChangedListener
import com.fenrilor.docbao24h.util.loginmanager.UserAccountCache
import com.fenrilor.docbao24h.util.setOnSingleClickListener
import com.jaeger.library.StatusBarUtil
import java.io.File
import kotlin.jvm.JvmStatic

/**
 * Acts as its own LoginChangedListener and OnThemeChangeListener, so logout or login errors close
 * the screen and theme switches restyle it; both are registered in setUpViews and removed in
 * onDestroy.
 */
class ProfileActivity : BaseViewBindingActivity<ActivityProfileLayoutBinding, ProfileViewModel>(),
    LoginChangedListener, OnThemeChangeListener {
    /**
     * Created anew for each upload in onActivityResult and dismissed by onUploadAvatarListener on
     * either outcome; null until the first upload.
     */
    private var loadingDialog: LoadingDialog? = null

    override fun getViewBinding(): ActivityProfileLayoutBinding {
        return ActivityProfileLayoutBinding.inflate(layoutInflater)
    }

    /**
     * Holds the last sheet opened by showBottomSheetUpdate so profileUpdateResult can dismiss it
     * once the save returns; each call replaces the reference.
     */
    private var bottomSheet: UpdateInfoBottomSheet? = null
    /**
     * Opens the edit sheet with the field's current text and the whole profileModle; the sheet's
     * callback hands the edited field type and user to saveProfile, whose answer comes back
     * through profileUpdateResult.
     */
    private fun showBottomSheetUpdate(content: String, type: Int) {
        bottomSheet = UpdateInfoBottomSheet.getInstance({ fieldType, user ->
            viewModel.saveProfile(fieldType, user)
        }, supportFragmentManager, content, type, profileModle)
    }

    /**
     * Only non-null, non-empty fields are copied, so an empty value leaves whatever text the view
     * already shows; the avatar load has no such check and runs on every call.
     */
    private fun fillDataUser(data: UserDetail) {
        data.apply {
            if (name?.isNotEmpty() == true) {
                binding.name.setText(name)
            }
            if (email?.isNotEmpty() == true) {
                binding.email.setText(email)
            }
            if (phone?.isNotEmpty() == true) {
                binding.phone.setText(phone)
            }
            if (address?.isNotEmpty() == true) {
                binding.address.setText(address)
            }
            Glide.with(this@ProfileActivity).load(avatarUrl).circleCrop()
                .into(binding.imVProfile)
        }
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * Shared by camera and gallery uploads. On success t is the new avatar URL: it is shown, the
     * loading dialog and photo chooser close, and if a cached user exists it gets the URL and is
     * saved again. On failure only the dialog closes and an error toast appears, so the chooser
     * stays open for another pick.
     */
    private val onUploadAvatarListener = object : Listener<String> {
        override fun loadSuccess(t: String) {
            binding.imVProfile.loadImage(t)
            loadingDialog?.dismiss()
            choosePhotoFragment?.dismiss()
            // Cập nhật avatar trong cache
            UserAccountCache.currentUser?.apply {
                avatarUrl = t
                UserAccountCache.saveCurrentUser(this)
            }
        }

        override fun loadFalse(any: Any?) {
            loadingDialog?.dismiss()
            ToastUtils.showErrorToast(
                this@ProfileActivity,
                "Đã có lỗi xảy ra, vui lòng thử lại"
            )
        }
    }

    override fun observeData() {
        super.observeData()
        // The value pairs a field type with the saved user; the cast expects the second item to be
        // a UserDetail.
        viewModel.profileUpdateResult.observe(this) {
            bottomSheet?.dismiss()
            var user = it.second as UserDetail
            UserAccountCache.saveCurrentUser(user)
            // Set after every successful save, alongside writing the user to the cache.
            AppLoginManager.isUpdateUser = true
            this.profileModle = user
            // Cập nhật UI trực tiếp với dữ liệu mới
            when (it.first) {
                Constant.NAME_TYPE -> {
                    binding.name?.setText(user.name)
                }

                Constant.PHONE_TYPE -> {
                    binding.phone?.setText(user.phone)
                }

                Constant.EMAIL_TYPE -> {
                    binding.email.setText(user.email)
                }

                Constant.ADDRESS_TYPE -> {
                    binding.address.setText(user.address)
                }

            }
        }

        // Any error while loading the profile closes the screen.
        viewModel._profileModelResultErrror.observe(this) {
            finish()
        }

        // A loaded profile becomes the base for later edit sheets and fills the views.
        viewModel.profileModelResult.observe(this) {
            profileModle = it; fillDataUser(it)
        }
    }

    /**
     * Starts as an empty UserDetail, so a sheet opened before profileModelResult arrives receives
     * empty data.
     */
    private var profileModle: UserDetail = UserDetail()
    override fun setUpViews() {
        AppLoginManager.addListener(this)
        AppTheme.addListener(this)
        binding.apply {
            // Unlike the email and phone rows, the name row does not go through
            // showBottomSheetUpdate and passes only profileModle.name.
            relativeLayout.setOnSinglePushAnimationListener {
                UpdateNameBottomSheetFragment.showSheet(
                    supportFragmentManager,
                    "", profileModle.name
                )
            }
            relativeLayout2.setOnSinglePushAnimationListener {
                showBottomSheetUpdate(
                    binding.email.text.toString(),
                    Constant.EMAIL_TYPE
                )
            }
            relativeLayout3.setOnSinglePushAnimationListener {
                showBottomSheetUpdate(
                    binding.phone.text.toString(),
                    Constant.PHONE_TYPE
                )
            }
            // Clears the cached account and marks the user logged out before closing; exceptions
            // are printed instead of thrown.
            btnLogout.setOnSinglePushAnimationListener {
                try {
                    UserAccountCache.clear()
                    AppLoginManager.isLogged = false
                    try {
                        finish()
                    } catch (e: java.lang.Exception) {
                        e.printStackTrace()
                    }
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
            }
            imvBack.setOnSinglePushAnimationListener {
                onBackPressed()
            }
            textView14.setOnSingleClickListener {
                onBackPressed()
            }

        }
        // The success callback is empty because the profile reaches the views through
        // profileModelResult; on failure an error toast is shown and the screen closes.
        viewModel.getProfile(object : Listener<Any> {
            override fun loadSuccess(t: Any) {

            }

            override fun loadFalse(any: Any?) {
                ToastUtils.showErrorToast(
                    this@ProfileActivity, "Đã có lỗi xảy ra, vui lòng thử lại"
                )
                this@ProfileActivity.finish()
            }

        })
        binding.imvChoosePhoto.setOnClickListener {
            // The chooser reports 1 for the camera branch and 2 for the gallery branch; the
            // reference is kept so a successful upload can dismiss it.
            choosePhotoFragment = ChoosePhotoFragment.showDialog({
                when (it) {
                    1 -> {
                        // Without CAMERA permission, a request is made under TAKE_PICTURE_CODE
                        // whichever rationale branch runs, and the photo is taken later from
                        // onRequestPermissionsResult; with the permission, the camera opens at
                        // once.
                        if (ContextCompat.checkSelfPermission(
                                this,
                                Manifest.permission.CAMERA
                            ) != PackageManager.PERMISSION_GRANTED
                        ) {
                            if (ActivityCompat.shouldShowRequestPermissionRationale(
                                    this,
                                    Manifest.permission.CAMERA
                                )
                            ) {
                                ActivityCompat.requestPermissions(
                                    this,
                                    arrayOf(Manifest.permission.CAMERA),
                                    TAKE_PICTURE_CODE
                                )
                            } else {
                                ActivityCompat.requestPermissions(
                                    this,
                                    arrayOf(Manifest.permission.CAMERA),
                                    TAKE_PICTURE_CODE
                                )
                            }
                        } else {
                            capturePhoto()
                        }
                    }

                    2 -> {
                        // WRITE_EXTERNAL_STORAGE is checked only below Android 13 (TIRAMISU); on
                        // 13 and later the gallery opens without any request.
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU && ContextCompat.checkSelfPermission(
                                this,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE
                            ) != PackageManager.PERMISSION_GRANTED
                        ) {

                            if (ActivityCompat.shouldShowRequestPermissionRationale(
                                    this,
                                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                                )
                            ) {
                                ActivityCompat.requestPermissions(
                                    this,
                                    arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                                    CHOOSE_PHOTO_CODE
                                )
                            } else {
                                ActivityCompat.requestPermissions(
                                    this,
                                    arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                                    CHOOSE_PHOTO_CODE
                                )
                            }
                        } else {
                            openGalleryForImage()
                        }
                    }
                }
            }, supportFragmentManager)
        }
        // The chosen city only fills the address view; this callback does not save it through the
        // view model.
        binding.relativeLayout4.setOnClickListener {
            LocationFragment.showDialog({ city ->
                binding.address.setText(city.name)
            }, supportFragmentManager, profileModle)
        }
    }

    fun showPermintionDenied() {
        ToastUtils.showErrorToast(this, "Permission Denied", Toast.LENGTH_LONG)
    }

    private fun openGalleryForImage() {
        val intent = Intent(Intent.ACTION_PICK)
        intent.type = "image/*"
        startActivityForResult(intent, GALLERY_REQUEST_CODE)
    }

    private var choosePhotoFragment: ChoosePhotoFragment? = null
    /**
     * ACTION_IMAGE_CAPTURE without an output URI returns a small bitmap in the "data" extra, which
     * onActivityResult turns into a file.
     */
    fun capturePhoto() {// Start the Intent
        startActivityForResult(
            Intent(MediaStore.ACTION_IMAGE_CAPTURE),
            CAPTURE_REQUEST_CODE
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled result or a null intent is ignored without any message.
        if (resultCode == Activity.RESULT_OK && data != null) {
            if (requestCode == GALLERY_REQUEST_CODE) {
                //data.getData return the content URI for the selected Image
                val path: String? = FilePath.getPath(this, data.data)
                // If FilePath.getPath returns null, File(path) throws and the catch shows an error
                // toast; a path to a file that does not exist is skipped silently.
                try {
                    val file = File(path)
                    if (file.exists()) {
                        loadingDialog = LoadingDialog.instance(this)
                        loadingDialog?.show()
                        viewModel.resizeAndUploadFile(
                            this,
                            file, onUploadAvatarListener
                        )
                    }
                } catch (ex: Exception) {
                    ex.printStackTrace()
                    ToastUtils.showErrorToast(this, "Có lỗi xảy ra")
                }
            } else {
                val extras: Bundle? = data.getExtras()
                var bitmap: Bitmap = extras?.get("data") as Bitmap
                var file = Util.bitmapToFile(this, bitmap, "profile")
                if (file.exists()) {
                    loadingDialog = LoadingDialog.instance(this)
                    loadingDialog?.show()
                    viewModel.resizeAndUploadFile(
                        this,
                        file,
                        onUploadAvatarListener
                    )
                }
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String?>,
        grantResults: IntArray
    ) {
        // The permission is checked again before acting; an empty grantResults array or a denied
        // first entry does nothing, while a granted entry that fails the recheck shows the denied
        // toast.
        when (requestCode) {
            TAKE_PICTURE_CODE -> {
                if (grantResults.size != 0) {
                    if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                            capturePhoto()
                        } else {
                            showPermintionDenied()
                        }
                    }
                }
            }

            CHOOSE_PHOTO_CODE -> {
                if (grantResults.size != 0) {
                    if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                        if (ContextCompat.checkSelfPermission(
                                this,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE
                            ) == PackageManager.PERMISSION_GRANTED
                        ) {
                            openGalleryForImage()
                        } else {
                            showPermintionDenied()
                        }
                    }
                }
            }
        }
    }

    /**
     * Permission requests use 100 and 101 and activity results use 102 and 103; onActivityResult
     * only distinguishes the gallery from everything else.
     */
    companion object {
        const val CAPTURE_REQUEST_CODE = 103
        const val GALLERY_REQUEST_CODE = 102
        const val TAKE_PICTURE_CODE: Int = 100
        const val CHOOSE_PHOTO_CODE: Int = 101

        @JvmStatic
        fun start(context: Context) {
            if (Util.isConnect(context)) {
                context.startActivity(Intent(context, ProfileActivity::class.java))
            } else {
                ToastUtils.showErrorToast(
                    context, "Vui lòng kiểm tra kết nối mạng và thử lại"
                )
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        AppLoginManager.removeListener(this)
        AppTheme.removeListener(this)
    }

    /**
     * A logout anywhere in the app closes this screen.
     */
    override fun onLoginChanged(isLogged: Boolean) {
        if (!isLogged) finish()
    }

    override fun onLoginError() {
        finish()
    }

    /**
     * Refreshes the views from a pushed user, but profileModle is not replaced, so later sheets
     * still start from the last loaded or saved profile.
     */
    override fun onUpdateUser(updatedUser: UserDetail?) {
        updatedUser?.let { fillDataUser(it) }
    }

    /**
     * The status bar style follows the theme, then recursiveUpdateTheme restyles the views under
     * the root, with textView14 passed as an argument, and the navigation bar layout is updated
     * last.
     */
    override fun onThemeChange(isDark: Boolean) {
        if (isDark) {
            StatusBarUtil.setDarkMode(this)
        } else {
            StatusBarUtil.setLightMode(this)
        }
        (binding.root as ViewGroup).apply {
            recursiveUpdateTheme(
                false,
                binding.textView14,
            )
        }
        ThemeManager.updateNavigateBar(binding.layoutNav)
    }

    override fun getViewModelClass(): Class<ProfileViewModel> {
        return ProfileViewModel::class.java
    }
}
