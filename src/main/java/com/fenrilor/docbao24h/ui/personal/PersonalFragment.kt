/*
 * Shows the personal settings screen, which holds login state, dark mode, the image-on-3G switch
 * and shortcuts to article lists, settings, the store and contact screens. onCreateView inflates
 * the binding, registers the fragment with AppLoginManager and AppTheme, creates the LoginHelper,
 * subscribes to user updates and then wires every button. From then on, login changes come back
 * through onLoginChanged and onUpdateUser, and theme changes through onThemeChange. That last one
 * repaints the view tree recursively. The listeners registered in onCreateView are removed in
 * onDestroy, together with the helper's own cleanup, so the two methods must stay paired.
 */
package com.fenrilor.docbao24h.ui.personal

import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.cardview.widget.CardView
import com.fenrilor.docbao24h.MainActivity
import com.fenrilor.docbao24h.BookmarkArticleActivity
import com.fenrilor.docbao24h.HistoryArticleActivity
import com.fenrilor.docbao24h.OrderCategoryActivity
import com.fenrilor.docbao24h.PushArticleActivity
import com.fenrilor.docbao24h.R
import com.fenrilor.docbao24h.WebViewActivity
import com.fenrilor.docbao24h.appcenter.TrackingEventImpl
import com.fenrilor.docbao24h.databinding.FragmentPersonalBinding
import com.fenrilor.docbao24h.exts.loadImage
import com.fenrilor.docbao24h.exts.setOnSinglePushAnimationListener
import com.fenrilor.docbao24h.fragment.BaseFragment
import com.fenrilor.docbao24h.model.UserDetail
import com.fenrilor.docbao24h.ui.profile.ProfileActivity
import com.fenrilor.docbao24h.ui.siteinfo.InfoSiteActivity
import com.fenrilor.docbao24h.ui.textsize.TextSizeSettingActivity
import com.fenrilor.docbao24h.ui.updateprofile.UpdateNameBottomSheetFragment
import com.fenrilor.docbao24h.util.ThemeManager
import com.fenrilor.docbao24h.util.Util
import com.fenrilor.docbao24h.util.apptheme.AppTheme
import com.fenrilor.docbao24h.util.apptheme.OnThemeChangeListener
import com.fenrilor.docbao24h.util.hide
import com.fenrilor.docbao24h.util.loginmanager.AppLoginManager
import com.fenrilor.docbao24h.util.loginmanager.LoginChangedListener
import com.fenrilor.docbao24h.util.loginmanager.LoginHelper
import com.fenrilor.docbao24h.util.loginmanager.UserAccountCache
import com.fenrilor.docbao24h.util.setOnSingleClickListener
import com.fenrilor.docbao24h.util.show
import io.paperdb.Paper

/**
 * Acts as a LoginChangedListener and an OnThemeChangeListener, so the two global managers call
 * back into this fragment's views while it is registered.
 */
class PersonalFragment : BaseFragment(), LoginChangedListener, OnThemeChangeListener {
    /**
     * Created in initData, which runs before observeData and configViews; both of those
     * dereference it, so the call order in onCreateView matters.
     */
    private lateinit var loginHelper: LoginHelper
    private lateinit var mBinding: FragmentPersonalBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBinding = FragmentPersonalBinding.inflate(layoutInflater, container, false)
        // The fragment is registered before any view setup so that it gets login and theme
        // callbacks; the matching removal is in onDestroy.
        AppLoginManager.addListener(this)
        AppTheme.addListener(this)
        initData()
        observeData()
        configViews()
        return mBinding.root
    }

    /**
     * Switches between the logged-in block and the login-buttons block, then fills name and avatar
     * from UserAccountCache. A null user gives an empty name, and a null avatar URL leaves
     * whatever image was already shown. Any exception is printed and swallowed, so a failed
     * refresh leaves the UI partly updated rather than crashing.
     */
    private fun updateUiLogin(isLogged: Boolean){
        try {
            if (isLogged) {
                mBinding.llLogin.show()
                mBinding.llNolLogin.hide()
            } else {
                mBinding.llLogin.hide()
                mBinding.llNolLogin.show()
            }

            val user = UserAccountCache.currentUser
            mBinding.tvUserName.text = user?.name
            user?.avatarUrl?.let {
                mBinding.ivAva.loadImage(it)
            }
        }catch (ex: Exception){
            ex.printStackTrace()
        }
    }

    private fun initData() {
        loginHelper = LoginHelper(this)
    }

    private fun observeData() {
        // Fires for each user emitted by the helper, tied to the view lifecycle. The name sheet
        // opens only on a first login where the name was never changed.
        loginHelper.observeUser(viewLifecycleOwner) {
            // mở biểu ngữ update profile người dùng
            if (it.firstLogin && !it.changeName) {
                UpdateNameBottomSheetFragment.showSheet(childFragmentManager, "")
            }
        }
    }

    /**
     * Re-reads the login flag every time the screen returns, so changes made while another screen
     * was in front, such as on the profile screen, are shown.
     */
    override fun onResume() {
        super.onResume()
        updateUiLogin(AppLoginManager.isLogged)
    }

    private fun configViews() {
        updateUiLogin(AppLoginManager.isLogged)
        mBinding.apply {
            // The switch starts from the stored theme flag. Its listener updates the flag, sends a
            // tracking event, saves the flag, then recolors both this fragment and MainActivity.
            btnSwitchDarkMode.setOn(ThemeManager.IsDark)
            btnSwitchDarkMode.setOnToggledListener { toggleableView, isOn ->
                ThemeManager.IsDark = isOn
                TrackingEventImpl.getInstance().sendEventThemeTrackingEvent()
                ThemeManager.save()
                updateThemeColor()
                (mActivity as MainActivity).updateThemeColor()
            }
            try {
                // Version name comes from the package manager with no flags. If the package is not
                // found, the text keeps its layout default.
                val pInfo = requireContext().packageManager.getPackageInfo(requireContext().packageName, 0)
                tvVersion.text = pInfo.versionName
            } catch (e: PackageManager.NameNotFoundException) {
                e.printStackTrace()
            }
            // login
            btnFacebookLogin.setOnSinglePushAnimationListener { loginHelper.loginFacebook() }
            btnZaloLogin.setOnSinglePushAnimationListener { loginHelper.loginZalo() }
            btnGoogleLogin.setOnSinglePushAnimationListener { loginHelper.loginGoogle() }
            tvPolicy.setOnSinglePushAnimationListener {
                WebViewActivity.openWebview(mActivity, "https://news-app.example/privacy")
            }
            btnSignUp.setOnSingleClickListener {  }
            btnTextSize.setOnSinglePushAnimationListener {
                TextSizeSettingActivity.start(requireContext())
            }
            llLogin.setOnSingleClickListener { ProfileActivity.start(requireContext()) }
            // load image
            btnSwitch3GMode.setOn(mApp.loadImageOn3G)
            // Sets the in-memory flag on the app object and also writes it to Paper under
            // load_image_3g, so the choice is kept in storage as well.
            btnSwitch3GMode.setOnToggledListener { toggleableView, isOn ->
                mApp.loadImageOn3G = isOn
                Paper.book().write("load_image_3g", isOn)
            }
            btnSystemNews.setOnSinglePushAnimationListener {
                startActivity(Intent(mActivity, PushArticleActivity::class.java))
            }
            btnBookmarkNews.setOnSinglePushAnimationListener {
                startActivity(Intent(mActivity, BookmarkArticleActivity::class.java))
            }

            btnRecentNews.setOnSinglePushAnimationListener {
                startActivity(Intent(mActivity, HistoryArticleActivity::class.java))
            }

            btnCheckUpdate.setOnSinglePushAnimationListener {
                // Update check and rating both just open the store page through Util.
                Util.goToAppStore(mActivity)
            }

            btnFanPage.setOnSinglePushAnimationListener {
                val browserIntent =
                    Intent(Intent.ACTION_VIEW, Uri.parse("https://www.facebook.com/examplenewspage"))
                startActivity(browserIntent)
            }

            btnAbout.setOnSinglePushAnimationListener {
                // Opens InfoSiteActivity with a title and an HTML-formatted info string passed as
                // extras.
                val intent = Intent(activity, InfoSiteActivity::class.java)
                intent.putExtra("title", "Thông tin liên hệ")
                intent.putExtra(
                    "info",
                    "<b>CÔNG TY CỔ PHẦN VÍ DỤ</b><br/>" +
                            "(EXAMPLE JOINT STOCK COMPANY)<br/>" +
                            "Địa chỉ: Số 1 đường Ví Dụ, Phường Ví Dụ, Quận Ví Dụ, Thành phố Ví Dụ (<br/>" +
                            "Người ĐDPL: Nguyễn Văn A (http://registry.example/search?name=Nguyen+Van+A&by=bn)<br/>" +
                            "SDT: (+84) 900 000 000<br/>" +
                            "Email: contact@company.example"
                )
                startActivity(intent)
            }

            btnLicense.setOnSinglePushAnimationListener {
                WebViewActivity.openWebview(mActivity, "https://news-app.example/privacy")
            }

            btnLiveScore.setOnSinglePushAnimationListener {
                WebViewActivity.openWebview(mActivity, "http://www.livescore.com/")
            }

            btnDeleteCache.setOnSinglePushAnimationListener {
            }

            btnSendMail.setOnSinglePushAnimationListener {
                try {
                    // ACTION_SENDTO with a bare mailto URI limits the chooser to email apps, and
                    // the address and subject go in as extras. With no mail app installed,
                    // startActivity throws ActivityNotFoundException, which is turned into a short
                    // toast.
                    val intent = Intent(Intent.ACTION_SENDTO)
                    intent.data = Uri.parse("mailto:")
                    intent.putExtra(Intent.EXTRA_EMAIL, arrayOf("feedback@news-app.example"))
                    intent.putExtra(Intent.EXTRA_SUBJECT, "Góp ý về Đọc báo 24h")
                    startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    // cannot send email for some reason
                    Toast.makeText(
                        mActivity,
                        "Không có ứng dụng gửi mail nào trên máy bạn",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }

            btnRating.setOnSinglePushAnimationListener {
                Util.goToAppStore(mActivity)
                // The rated flag is written as soon as the store is opened, whatever the user then
                // does there.
                Paper.book().write("rated_app", true)
            }
            btnSortCategory.setOnSinglePushAnimationListener {
                startActivity(Intent(mActivity, OrderCategoryActivity::class.java))
            }
        }
    }

    override fun onLoginChanged(isLogged: Boolean) {
        updateUiLogin(isLogged)
    }

    /**
     * A null update is ignored. Otherwise name and avatar are set directly, without re-reading
     * UserAccountCache the way updateUiLogin does.
     */
    override fun onUpdateUser(updatedUser: UserDetail?) {
        updatedUser?.let { user ->
            mBinding.tvUserName.text = user.name
            mBinding.ivAva.loadImage(user.avatarUrl)
        }
    }

    /**
     * Undoes the registrations made in onCreateView. Without this, the managers would keep calling
     * into a dead fragment and binding.
     */
    override fun onDestroy() {
        super.onDestroy()
        loginHelper.onDestroy()
        AppLoginManager.removeListener(this)
        AppTheme.removeListener(this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every result is forwarded to loginHelper, so results for requests it started through
        // this fragment reach it.
        loginHelper.onActivityResult(requestCode, resultCode, data)
    }

    override fun onLoginError() {
    }

    /**
     * These text views keep their own colors during theme recursion. Membership is tested per
     * child with the list's equality check.
     */
    private fun getListViewNotNeedUpdateDarkLight(): List<TextView> {
        return listOf(
            mBinding.tv3,
            mBinding.textTitle,
        )
    }

    /**
     * Syncs the switch from ThemeManager.IsDark rather than from the isDark argument. It then
     * paints the root with the dark or light background color and walks the whole tree. Errors are
     * printed and swallowed.
     */
    override fun onThemeChange(isDark: Boolean) {
        ThemeManager.updateNavigateBar(mBinding.navView)
        try {
            mBinding.btnSwitchDarkMode.setOn(ThemeManager.IsDark)
            ThemeManager.updateBackgroundMode(
                mBinding.root, R.color.background_dark, R.color.color_EEEFF4
            )
            recursiveLoopChildren(mBinding.root)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Recolors the subtree depth first. A CardView gets the card background and any other
     * ViewGroup the plain background, and both are then descended into. A TextView gets black or
     * white text, an ImageView is left alone, and any other view gets the plain background. For
     * example, a CardView holding a TextView and an ImageView gets its card color, then its
     * TextView gets the text color and its ImageView stays unchanged. An excluded view is skipped
     * entirely, so if it were a ViewGroup its children would not be visited either.
     */
    private fun recursiveLoopChildren(parent: ViewGroup?) {
        // Stops the recursion on a null parent; the root call passes the binding root.
        if (parent == null) return
        if (parent == mBinding.container) {
            println("OK")
        }
        parent.run {
            var i = 0
            val count = parent.childCount
            while (i < count) {
                val child = parent.getChildAt(i)

                // getChildAt can return null, and such children are skipped.
                child?.let {
                    if (it !in getListViewNotNeedUpdateDarkLight()) {
                        if (it is ViewGroup) {
                            if (it is CardView) {
                                ThemeManager.updateBackgroundCardView(it)
                            } else ThemeManager.updateBackground(it)
                            recursiveLoopChildren(it)
                        } else if (it is TextView) {
                            ThemeManager.updateTextColorBlackWhite(it)
                        } else if (it is ImageView) {
                        } else {
                            ThemeManager.updateBackground(it)
                        }
                    }
                }
                i++;
            }
        }
    }
}
