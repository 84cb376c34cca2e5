/*
 * Runs social sign-in through Facebook, Google and Zalo for a host activity or fragment, and
 * passes each provider's token or code to a LoginViewModel. Construction resolves the host's
 * context and activity, obtains the view model, builds the Google client and registers the
 * Facebook callback. Provider results arrive through onActivityResult, which the host must
 * forward. Failures set AppLoginManager.isLoginError. Callers watch outcomes through observeUser
 * and observeLoadingState, and call onDestroy when done.
 */
package com.fenrilor.docbao24h.util.loginmanager

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.util.Log

import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.fenrilor.docbao24h.R
import com.fenrilor.docbao24h.model.UserDetail
import com.fenrilor.docbao24h.ui.login.LoginViewModel
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.Task
import com.zing.zalo.zalosdk.oauth.LoginVia
import com.zing.zalo.zalosdk.oauth.OAuthCompleteListener
import com.zing.zalo.zalosdk.oauth.OauthResponse
import com.zing.zalo.zalosdk.oauth.ZaloSDK

const val TAG = "oauth"

class LoginHelper {

    /**
     * Each constructor sets exactly one of these hosts and leaves the other null, and the login
     * methods branch on which one is present.
     */
    private var withActivity: Activity? = null
    private var withFragment: Fragment? = null

    private var mContext: Context? = null
    private var mActivity: Activity? = null
    private lateinit var viewModel: LoginViewModel
    /**
     * Fires the registered Facebook callback only after onActivityResult feeds results into it.
     */
    private val callbackManager = CallbackManager.Factory.create()

    private lateinit var mGoogleSignInClient: GoogleSignInClient
    /**
     * Request code for the Google sign-in intent; onActivityResult treats any result with this
     * code as a Google result.
     */
    private val RC_SIGN_IN = 3

    constructor(withActivity: Activity) {
        this.withActivity = withActivity
        init()
    }

    constructor(withFragment: Fragment) {
        this.withFragment = withFragment
        init()
    }

    private fun init() {
        if (withActivity != null) {
            mContext = withActivity
            mActivity = withActivity
            // If the activity is not a ViewModelStoreOwner, viewModel stays unassigned and any
            // later call that uses it throws.
            if (withActivity is ViewModelStoreOwner)
                viewModel = ViewModelProvider(withActivity as ViewModelStoreOwner).get(LoginViewModel::class.java)
        } else {
            // requireContext and requireActivity throw if the fragment is not attached, so the
            // helper must be built after attachment.
            mContext = withFragment?.requireContext()
            mActivity = withFragment?.requireActivity()
            if (withFragment != null)
                viewModel = ViewModelProvider(withFragment as ViewModelStoreOwner).get(LoginViewModel::class.java)
        }
        mContext?.let { context ->
            val clientId = context.getString(R.string.default_web_client_id) ?:
                context.getString(R.string.google_key)
            val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(clientId)
                .requestEmail()
                .build()
            mGoogleSignInClient = GoogleSignIn.getClient(context, gso)

            // The callback is registered on the shared LoginManager instance and stays there until
            // onDestroy unregisters it.
            LoginManager.getInstance().registerCallback(callbackManager,
                object : FacebookCallback<LoginResult> {
                    override fun onSuccess(loginResult: LoginResult) {
                        val token = loginResult.accessToken.token
                        Log.d(TAG, "Facebook token received")
                        viewModel.loadFacebookLogin(token)
                    }
                    override fun onCancel() {}

                    // An error flags the failed login and logs out of Facebook. If either step
                    // throws, logoutAll signs out every provider instead.
                    override fun onError(exception: FacebookException) {
                        try {
                            AppLoginManager.isLoginError = true
                            LoginManager.getInstance().logOut()
                            exception.printStackTrace()
                        } catch (e: Exception) {
                            e.printStackTrace()
                            logoutAll()
                        }
                    }
                })
        }
    }

    fun observeUser(owner: LifecycleOwner, observer: Observer<in UserDetail>) {
        viewModel.user.observe(owner, observer)
    }

    fun observeLoadingState(owner: LifecycleOwner, observer: Observer<Boolean>) {
        viewModel.isLoading.observe(owner, observer)
    }

    /**
     * Results go to Facebook every time, to Zalo only when the host is an activity, and to Google
     * only for RC_SIGN_IN.
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        callbackManager.onActivityResult(requestCode, resultCode, data)
        withActivity?.let {
            ZaloSDK.Instance.onActivityResult(it, requestCode, resultCode, data)
        }
        if (requestCode == RC_SIGN_IN) {
            // The Task returned from this call is always completed, no need to attach
            // a listener.
            val task = GoogleSignIn.getSignedInAccountFromIntent(data)
            handleSignInResult(task)
        }
    }

    private fun handleSignInResult(completedTask: Task<GoogleSignInAccount>) {
        try {
            // getResult rethrows a failed sign-in as ApiException, which becomes a login error. A
            // success without an ID token also counts as an error.
            val account = completedTask.getResult(ApiException::class.java)
            val tokenId = account.idToken
            if (tokenId != null) {
                viewModel.loadGoogleLogin(tokenId)
            } else {
                AppLoginManager.isLoginError = true
            }
        }  catch (e: ApiException) {
            e.printStackTrace()
            AppLoginManager.isLoginError = true
        }
    }

    fun loginFacebook() {
        val permissionList = listOf("public_profile", "email")
        // The fragment is used when present. Otherwise the activity is used, which the
        // constructors guarantee is set.
        withFragment?.let {
            LoginManager.getInstance().logInWithReadPermissions(it, permissionList)
        } ?: run {
            LoginManager.getInstance().logInWithReadPermissions(withActivity!!, permissionList)
        }
    }

    fun loginGoogle() {
        val signInIntent = mGoogleSignInClient.signInIntent
        // The intent is started from whichever host exists, so the result comes back to that
        // host's onActivityResult.
        withActivity?.startActivityForResult(signInIntent, RC_SIGN_IN) ?:
            withFragment!!.startActivityForResult(signInIntent, RC_SIGN_IN)
    }

    fun loginZalo() {
        (withActivity ?: withFragment?.requireActivity())?.let {
            ZaloSDK.Instance.authenticate(
                it, LoginVia.APP_OR_WEB,
                object : OAuthCompleteListener() {
                    override fun onGetOAuthComplete(response: OauthResponse) {
                        val code = response.oauthCode
                        Log.d(TAG, "onGetOAuthComplete")
                        viewModel.loadZaloLogin(code)
                    }
                    override fun onAuthenError(errorCode: Int, message: String?) {
                        // An authentication error only flags the failure. Nothing is signed out
                        // here.
                        AppLoginManager.isLoginError = true
                    }
                })
        }
    }

    /**
     * Signs out of all three providers and clears the cached user. Because the cache is cleared
     * first, isLogged already reads false, and the assignment then notifies listeners of the
     * logout.
     */
    fun logoutAll() {
        LoginManager.getInstance().logOut()
        ZaloSDK.Instance.unauthenticate()
        UserAccountCache.clear()
        AppLoginManager.isLogged = false
        mGoogleSignInClient.signOut()
    }

    /**
     * Only the Facebook callback is unregistered. Exceptions from unregistering are logged and
     * ignored.
     */
    fun onDestroy() {
        try {
            LoginManager.getInstance().unregisterCallback(callbackManager)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
