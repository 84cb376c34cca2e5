/*
 * Fetches the onboarding configuration over HTTP and publishes it as a one-shot event.
 * loadOnboardingConfig raises isLoading and sends a high-priority GET with a db24h query parameter
 * from Util.generateOtpCode. It parses the response's data object with Gson into OnBoardingData.
 * Success posts it on onboardingConfigRes; a JSONException or a network error goes to error, and
 * both of those paths clear isLoading.
 */
package com.fenrilor.docbao24h.ui.onboarding

import com.androidnetworking.AndroidNetworking
import com.androidnetworking.common.Priority
import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.JSONObjectRequestListener
import com.fenrilor.docbao24h.data.DataLoader
import com.fenrilor.docbao24h.ui.base.BaseViewModel
import com.fenrilor.docbao24h.ui.base.SingleLiveEvent
import com.fenrilor.docbao24h.util.Util
import org.json.JSONException
import org.json.JSONObject

class OnboardingViewModel : BaseViewModel() {
    /**
     * Created lazily on first access, so the activity's observer and the response handler share
     * one instance.
     */
    val onboardingConfigRes: SingleLiveEvent<OnBoardingData> by lazy {
        SingleLiveEvent()
    }

    fun loadOnboardingConfig() {
        isLoading.value = true
        AndroidNetworking.get("https://api.newsreader.example/api/v1.0/onboarding")
            .setPriority(Priority.HIGH)
            .addQueryParameter("db24h", Util.generateOtpCode("YOUR_OTP_SECRET"))
            .build().getAsJSONObject(object : JSONObjectRequestListener {
                override fun onResponse(response: JSONObject) {
                    try {
                        val data = DataLoader.sGson.fromJson(
                            response.getJSONObject("data").toString(),
                            OnBoardingData::class.java
                        )
                        onboardingConfigRes.value = data
                        isLoading.value = false
                    } catch (e: JSONException) {
                        e.printStackTrace()
                        error.value = e
                        isLoading.value = false
                    }
                }

                override fun onError(anError: ANError) {
                    error.value = anError.cause
                    isLoading.value = false
                }
            })

    }
}
