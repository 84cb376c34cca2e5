/*
 * Shows the social sign-in screen and closes it once sign-in finishes. LoginHelper runs the
 * Facebook, Zalo and Google flows and reports user and loading changes. AppLoginManager calls back
 * into this screen through LoginChangedListener. The listener is added in initData and removed in
 * onDestroy. A first login by a user whose name was never changed keeps the screen open until the
 * name sheet saves. Only then does onUpdateUser close it. Each onResume re-applies the theme by
 * walking the whole view tree.
 */
package com.fenrilor.docbao24h.ui.login

import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.os.Build
import android.util.Base64
import android.util.Log
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import com.fenrilor.docbao24h.R
import com.fenrilor.docbao24h.WebViewActivity
import com.fenrilor.docbao24h.databinding.ActivityLoginBinding
import com.fenrilor.docbao24h.exts.setOnSinglePushAnimationListener
import com.fenrilor.docbao24h.model.UserDetail
import com.fenrilor.docbao24h.ui.base.BaseViewBindingActivity
import com.fenrilor.docbao24h.ui.base.BaseViewModel
import com.fenrilor.docbao24h.ui.updateprofile.UpdateNameBottomSheetFragment
import com.fenrilor.docbao24h.util.setOnSingleClickListener
import com.fenrilor.docbao24h.util.ThemeManager
import com.fenrilor.docbao24h.util.ToastUtils
import com.fenrilor.docbao24h.util.loginmanager.AppLoginManager
import com.fenrilor.docbao24h.util.loginmanager.LoginChangedListener
import com.fenrilor.docbao24h.util.loginmanager.LoginHelper
import com.r0adkll.slidr.Slidr
import com.r0adkll.slidr.model.SlidrConfig
import com.r0adkll.slidr.model.SlidrPosition
import java.security.MessageDigest

class LoginActivity : BaseViewBindingActivity<ActivityLoginBinding, BaseViewModel>(),LoginChangedListener {

    /**
     * Assigned only in setUpViews, but observeData, onActivityResult and onDestroy all read it, so
     * any of them running first throws an uninitialized-property exception.
     */
    private lateinit var loginHelper: LoginHelper

    private fun initData() {
        getKeyHash()
        // A tap on the backdrop closes the screen the same way back does.
        binding.root.setOnClickListener {
            onBackPressed()
        }

        // These empty listeners make the panel and icon clickable, so they consume taps that would
        // otherwise reach root and close the screen.
        binding.ll1.setOnClickListener { }
        binding.iv4.setOnClickListener { }
        // config swipe from the top to dismiss
        val config = SlidrConfig.Builder().primaryColor(ContextCompat.getColor(this,R.color.colorPrimary)).position(SlidrPosition.TOP).build()
        // Lets a swipe down from the top edge dismiss the screen.
        Slidr.attach(this, config)

        // From here on, login changes, user updates and login errors arrive through
        // onLoginChanged, onUpdateUser and onLoginError.
        AppLoginManager.addListener(this)
    }

    override fun getViewModelClass(): Class<BaseViewModel> =
        BaseViewModel::class.java

    override fun getViewBinding(): ActivityLoginBinding =
        ActivityLoginBinding.inflate(layoutInflater)

    override fun setUpViews() {
        // Portrait is forced on every API level except exactly 26.
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        initData()

        loginHelper = LoginHelper(this)
        binding.btnFacebookLogin.setOnSinglePushAnimationListener {
            loginHelper.loginFacebook()
        }
        binding.btnZaloLogin.setOnSinglePushAnimationListener {
            loginHelper.loginZalo()
        }

        binding.btnGoogleLogin.setOnSinglePushAnimationListener {
            loginHelper.loginGoogle()
        }

        binding.tvSkip.setOnSingleClickListener { finish() }
        binding.tvPolicy.setOnSingleClickListener { WebViewActivity.openWebview(this, "https://news.example/privacy") }
    }

    override fun observeData() {
        super.observeData()

        // waitForName is raised before the sheet opens, so a later onLoginChanged(true) leaves the
        // screen open until the name is saved.
        loginHelper.observeUser(this) { user ->
            if (user.firstLogin && !user.changeName) {
                waitForName = true
                UpdateNameBottomSheetFragment.showSheet(supportFragmentManager, "")
            }
        }
        loginHelper.observeLoadingState(this) {isLoading ->
            if (isLoading) showLoadingScreen(binding.root)
            else closeLoadingScreen()
        }

    }

    companion object {
        @JvmStatic
        fun start(context: Context) = context.startActivity(Intent(context, LoginActivity::class.java))

        /**
         * Does nothing when already logged in.
         */
        fun checkLoginWithRequestLogin(context: Context) {
            if (!AppLoginManager.isLogged) start(context)
        }

        /**
         * When logged in, action runs at once; otherwise only the login screen opens, and action
         * is not run afterwards.
         */
        inline fun requireLogin(context: Context, action: () -> Unit) {
            if (!AppLoginManager.isLogged) start(context) else action()
        }
    }

    /**
     * Every close, whether by skip, login success or name save, gets the slide-down exit
     * animation.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.hold, R.anim.disappear_to_bottom)
    }


    // Set while the first-login name sheet is up: the screen then closes once the name is saved.
    private var waitForName = false

    override fun onLoginChanged(isLogged: Boolean) {
        if (isLogged && !waitForName) {
            finish()
        }
    }

    /**
     * Closes even when updatedUser is null, as long as the name sheet was opened.
     */
    override fun onUpdateUser(updatedUser: UserDetail?) {
        if (waitForName) finish()
    }

    override fun onLoginError() {
        ToastUtils.showErrorToast(this,"Có lỗi khi đăng nhập, xin vui lòng thử lại")
    }


    /**
     * Logs a Base64 SHA digest of each signing certificate; Base64 flag 0 is DEFAULT, so each
     * value ends with a newline. Any failure is caught and logged, never thrown.
     */
    private fun getKeyHash() {
        try {
            val info = packageManager.getPackageInfo(
                applicationContext.packageName,
                PackageManager.GET_SIGNATURES
            )
            for (signature in info.signatures) {
                val md = MessageDigest.getInstance("SHA")
                md.update(signature.toByteArray())
                val hashKey = String(Base64.encode(md.digest(), 0))
                Log.d("hashKey", hashKey)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            Log.d("hashKey", e.localizedMessage ?: "error")
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Each result is handed on to the helper so it can finish sign-in flows that return
        // through an activity result.
        loginHelper.onActivityResult(requestCode, resultCode, data)
    }

    override fun onDestroy() {
        super.onDestroy()
        loginHelper.onDestroy()
        AppLoginManager.removeListener(this)
    }

    // update theme
    private fun recursiveLoopChildren(parent: ViewGroup?) {
        if(parent == null) return
        ThemeManager.updateBackground(parent)
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i) ?: continue
            when(child){
                is ViewGroup -> {
                    when(child){
                        is CardView -> {
                            ThemeManager.updateBackgroundCardView(child)
                        }
                        else -> {
                            ThemeManager.updateBackground(child)
                        }
                    }
                    this.recursiveLoopChildren(child)
                }
                is TextView -> {
                    ThemeManager.updateTextColorBlackWhite(child)
                }
                is ImageView -> {}
                else -> {
                    ThemeManager.updateBackground(child)
                }
            }
        }
    }

    override fun updateThemeColor() {
        // ll1's drawable is set after the walk, which replaces any background the walk gave it.
        recursiveLoopChildren(binding.root as ViewGroup)
        if(ThemeManager.IsDark){
            binding.ll1.background = ContextCompat.getDrawable(this, R.drawable.bg_bottomsheetcomment_dark)
        }
        else {
            binding.ll1.background = ContextCompat.getDrawable(this, R.drawable.bg_bottomsheetcomment)
        }

    }
    override fun onResume() {
        super.onResume()
        // Runs on every return to the screen, so a theme change made elsewhere shows here too.
        updateThemeColor()
    }
}
