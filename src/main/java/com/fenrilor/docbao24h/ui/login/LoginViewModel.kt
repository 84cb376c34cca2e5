/*
 * Signs in by posting a social access token and its type code to the server. On success it
 * publishes the user, stores tokens, the user id and the current user, then flips AppLoginManager
 * to logged in. On failure it sets the error flag instead. The three load methods differ only in
 * the type code they send. isLoading goes true before the request and back to false on every
 * outcome.
 */
package com.fenrilor.docbao24h.ui.login

import androidx.lifecycle.MutableLiveData
import com.fenrilor.docbao24h.data.network.base.BaseResponse
import com.fenrilor.docbao24h.data.network.base.SchedulerUtils
import com.fenrilor.docbao24h.model.UserDetail
import com.fenrilor.docbao24h.pref.SharePref
import com.fenrilor.docbao24h.ui.base.BaseViewModel
import com.fenrilor.docbao24h.util.Util
import com.fenrilor.docbao24h.util.loginmanager.AppLoginManager
import com.fenrilor.docbao24h.util.loginmanager.LoginData
import com.fenrilor.docbao24h.util.loginmanager.UserAccountCache
import com.google.gson.reflect.TypeToken
import com.rx2androidnetworking.Rx2AndroidNetworking
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.json.JSONException
import org.json.JSONObject

/**
 * Sent as snsType to tell the server which provider issued the token.
 */
const val FACEBOOK_TYPE = 1
const val GOOGLE_TYPE = 2
const val NONE_TYPE = 0
const val ZALO_TYPE = 4

class LoginViewModel : BaseViewModel() {

    private val _user = MutableLiveData<UserDetail>()
    /**
     * Emits only on successful sign-in; failures leave it unchanged.
     */
    val user: MutableLiveData<UserDetail> = _user

    fun loadFacebookLogin(accessToken: String){
        loginSocial(accessToken, FACEBOOK_TYPE)
    }

    fun loadZaloLogin(accessToken: String){
        loginSocial(accessToken, ZALO_TYPE)
    }

    fun loadGoogleLogin(accessToken: String){
        loginSocial(accessToken, GOOGLE_TYPE)
    }

    /**
     * A JSON put failure is only printed, and the request is still sent with whatever fields were
     * set.
     */
    private fun loginSocial(token: String, type: Int){
        val object1 = JSONObject()
        try {
            object1.put("snsToken", token)
            object1.put("snsType", type)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        isLoading.value = true
        try {
            val disposable = Rx2AndroidNetworking
                .post("https://api.news.example/news/api/v1.0/signin/social")
                .addQueryParameter("db24h",Util.generateOtpCode("YOUR_OTP_SECRET"))
                .addJSONObjectBody(object1)
                .build()
                .getParseObservable(object : TypeToken<BaseResponse<LoginData>>() {}
                )
                .flatMap(SchedulerUtils.convertDataFlatMap())
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ data ->
                    _user.value = data.user
                    UserAccountCache.saveCurrentUser(data.user)
                    UserAccountCache.accessToken = data.token
                    UserAccountCache.refreshToken = data.refreshToken
                    // A null id is stored as 0.
                    SharePref.userId = data.user.id ?: 0L
                    // Set only after the user, tokens and id are stored, so anything reacting to
                    // the login finds them in place.
                    AppLoginManager.isLogged = true
                    isLoading.value = false
                }, { t ->
                    AppLoginManager.isLoginError = true
                    AppLoginManager.isLogged = false
                    isLoading.value = false
                })
            addDisposable(disposable)
        }
        catch (e: Exception){
            e.printStackTrace()
            isLoading.value = false
            AppLoginManager.isLoginError = true
        }
    }


}
