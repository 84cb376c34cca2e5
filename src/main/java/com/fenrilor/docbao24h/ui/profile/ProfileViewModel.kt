/*
 * Drives the profile screen: it loads the signed-in user's profile, resizes and uploads an avatar,
 * and sends profile or name edits to the reader API. Loaded profiles and update results are
 * published through LiveData, while getProfile and the avatar upload report back through a
 * caller's Listener. The Rx requests run on background schedulers, deliver on the main thread and
 * are handed to addDisposable. The two saving calls set isLoading before each request and clear it
 * when the request ends.
 */
package com.fenrilor.docbao24h.ui.profile

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.androidnetworking.common.Priority
import com.fenrilor.docbao24h.data.DataLoader
import com.fenrilor.docbao24h.data.Listener
import com.fenrilor.docbao24h.data.network.base.BaseResponse
import com.fenrilor.docbao24h.data.network.base.SchedulerUtils
import com.fenrilor.docbao24h.model.UserDetail
import com.fenrilor.docbao24h.response.ProfileResponse
import com.fenrilor.docbao24h.ui.base.BaseViewModel
import com.fenrilor.docbao24h.util.Util
import com.fenrilor.docbao24h.util.loginmanager.AppLoginManager
import com.fenrilor.docbao24h.util.loginmanager.UserAccountCache
import com.google.gson.reflect.TypeToken
import com.rx2androidnetworking.Rx2AndroidNetworking

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.io.File

import me.echodev.resizer.Resizer

import org.json.JSONException
import org.json.JSONObject

class ProfileViewModel : BaseViewModel() {
    private val _profileModelResult = MutableLiveData<UserDetail>()
    val _profileModelResultErrror = MutableLiveData<Any>()
    val profileModelResult: LiveData<UserDetail> = _profileModelResult
    /**
     * Pairs the caller's type code with the user the server returned, which may be null.
     */
    private val _profileUpdateResult = MutableLiveData<Pair<Int, UserDetail?>>()
    val profileUpdateResult: LiveData<Pair<Int, UserDetail?>> = _profileUpdateResult

    private val _userNameUpdateResult = MutableLiveData<UserDetail>()
    val userNameUpdateResult: LiveData<UserDetail> = _userNameUpdateResult

    /**
     * When no user is logged in, this does nothing and never calls listener. A response with data
     * is published to profileModelResult; null data or a failed load calls
     * listener.loadFalse(false).
     */
    fun getProfile(listener: Listener<in Boolean>) {
        if (AppLoginManager.isLogged) {
            DataLoader.getProfile(object : Listener<ProfileResponse> {
                override fun loadSuccess(t: ProfileResponse) {
                    if (t.data != null) {
                        _profileModelResult.value = t.data
                    } else {
                        listener.loadFalse(false)
                    }
                }

                override fun loadFalse(t: Any?) {
                    listener.loadFalse(false)
                }

            })
        }
    }

    /**
     * Both branches end in uploadAvatar with the same listener, so the caller gets its result the
     * same way whether or not resizing happened.
     */
    fun resizeAndUploadFile(context: Context, file: File, listener: Listener<in String>) {
        // Files larger than 2000 KB are resized before being uploaded
        var shouldDecrease = try {
            // Integer division floors: 3,000,000 bytes gives 2929 KB, which is above 2000, so the
            // file is resized; 1,500,000 bytes gives 1464 KB and is uploaded unchanged. Any
            // exception here counts as no resize.
            val sizeInKb = file.length() / 1024
            val length = sizeInKb.toString().toInt()
            length > 0 && length > 2000
        } catch (e: Exception) {
            false
        }
        if (shouldDecrease) {
            // The JPEG is written into the source file's parent directory with quality 70 and
            // target length 1080, on the io scheduler. If resizing fails, the original file is
            // uploaded instead.
            Resizer(context)
                .setTargetLength(1080)
                .setQuality(70)
                .setOutputFormat("JPEG")
                .setOutputFilename("resized_image")
                .setOutputDirPath(file.parent)
                .setSourceImage(file.absoluteFile)
                .resizedFileAsFlowable
                .subscribeOn(Schedulers.io())
                .subscribe({ file -> uploadAvatar(file, listener) },
                    { e ->
                        uploadAvatar(file, listener)
                        e.printStackTrace()
                    })
        } else {
            uploadAvatar(file, listener)
        }
    }

    /**
     * Posts the file as the multipart field image, with the cached bearer token and a db24h value
     * from Util.generateOtpCode. The BaseResponse is mapped through
     * SchedulerUtils.convertDataFlatMap, and the resulting string goes to listener.loadSuccess on
     * the main thread. Any stream error goes to listener.loadFalse.
     */
    fun uploadAvatar(file: File, listener: Listener<in String>) {
        try {
            val avatar = Rx2AndroidNetworking.upload("https://api2.news-reader.example/reader/api/v1.0/user/avatar")
                .addHeaders("Authorization", "Bearer ${UserAccountCache.accessToken}")
                .addMultipartFile("image", file)
                .addQueryParameter("db24h", Util.generateOtpCode("YOUR_OTP_SECRET"))
                .setPriority(Priority.HIGH)
                .setTag("image")
                .build().getParseObservable<BaseResponse<String>>(object : TypeToken<BaseResponse<String>>() {})
                .flatMap(SchedulerUtils.convertDataFlatMap<String>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    listener.loadSuccess(it)
                }, {
                    listener.loadFalse(it)
                })
            addDisposable(avatar)
        } catch (e: Exception) {
            // An exception thrown while building the request is only printed; the listener is not
            // called.
            e.printStackTrace()
        }
    }

    /**
     * type is not sent to the server; it is echoed back in profileUpdateResult so observers can
     * tell which edit produced the result. If a JSONException occurs, the request still goes out
     * with the fields added before it.
     */
    fun saveProfile(type: Int, userDetail: UserDetail) {
        val jsonObject = JSONObject()
        try {
            jsonObject.put("name", userDetail.name)
            jsonObject.put("phoneNumber", userDetail.phone)
            jsonObject.put("email", userDetail.email)
            jsonObject.put("address", userDetail.address)
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        isLoading.value = true

        val disposableSaveProfile = Rx2AndroidNetworking.put("https://api2.news-reader.example/reader/api/v1.0/user/profile")
            .addHeaders("Authorization", "Bearer ${UserAccountCache.accessToken}")
            .addJSONObjectBody(jsonObject)
            .setPriority(Priority.HIGH)
            .build().getParseObservable<ProfileResponse>(object : TypeToken<ProfileResponse>() {})
            .flatMap(SchedulerUtils.convertDataFlatMap<UserDetail>())
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ resultUser ->
                isLoading.value = false
                // The pair is posted even when the returned user is null, but only a non-null user
                // replaces the cached current user.
                _profileUpdateResult.value = Pair(type, resultUser)
                if(resultUser != null)
                UserAccountCache.saveCurrentUser(resultUser)
            }, {
                // On failure only isLoading is cleared, and nothing is posted to
                // profileUpdateResult.
                isLoading.value = false
            })
        addDisposable(disposableSaveProfile)
    }
    /**
     * Sends only the new name. A non-null returned user is cached and posted to
     * userNameUpdateResult. A null user is reported through error as a NullPointerException, and
     * so is the throwable from any stream failure.
     */
    fun updateUsername(newName: String){
        isLoading.value = true
        val jsonObject = JSONObject()
        try {
            jsonObject.put("name", newName)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        val disposableSaveProfile = Rx2AndroidNetworking.put("https://api2.news-reader.example/reader/api/v1.0/user/name")
            .addHeaders("Authorization", "Bearer ${UserAccountCache.accessToken}")
            .addHeaders("Content-Type", "application/json")
            .addJSONObjectBody(jsonObject)
            .setPriority(Priority.HIGH)
            .build().getParseObservable<ProfileResponse>(object : TypeToken<ProfileResponse>() {})
            .flatMap(SchedulerUtils.convertDataFlatMap<UserDetail>())
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                isLoading.value = false
                if (it != null){
                    UserAccountCache.saveCurrentUser(it)
                    _userNameUpdateResult.value = it
                }else{
                    error.value = NullPointerException()
                }
            },{
                isLoading.value = false
                error.value = it
            })
        addDisposable(disposableSaveProfile)

    }
}
