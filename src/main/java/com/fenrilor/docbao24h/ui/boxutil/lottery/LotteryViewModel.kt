/*
 * Fetches lottery results for one day over HTTP and publishes them through LiveData for observers.
 * getLottery starts the request and raises isLoading. The JSON callback either parses the list
 * into lotteryListData or stores the failure in error. Every path through both callbacks clears
 * isLoading again.
 */
package com.fenrilor.docbao24h.ui.boxutil.lottery

import androidx.lifecycle.MutableLiveData
import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.JSONObjectRequestListener
import com.fenrilor.docbao24h.model.KQXS
import com.fenrilor.docbao24h.ui.base.BaseViewModel
import com.fenrilor.docbao24h.util.Util
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.rx2androidnetworking.Rx2AndroidNetworking
import org.json.JSONObject
import java.lang.reflect.Type

class LotteryViewModel : BaseViewModel() {
    val lotteryListData = MutableLiveData<List<KQXS>>()

    /**
     * The day string and a code from Util.generateOtpCode go out as query parameters. Nothing here
     * checks the day value before it is sent.
     */
    fun getLottery(day: String) {
        isLoading.value = true
        Rx2AndroidNetworking.get("https://api.news-reader.example/app/api/v1.0/kqxs")
            .addQueryParameter("day", day)
            .addQueryParameter("db24h", Util.generateOtpCode("OTP_SECRET_PLACEHOLDER"))
            .build()
            .getAsJSONObject(object : JSONObjectRequestListener {
                override fun onResponse(response: JSONObject) {
                    try {
                        // The response is expected to hold data.kqxsLists. A missing key or a
                        // wrong type throws a JSONException, which the catch below turns into an
                        // error value.
                        val jsonArray = response.getJSONObject("data").getJSONArray("kqxsLists")
                        // The TypeToken subclass keeps the List<KQXS> element type, which a plain
                        // List class would lose to erasure, so Gson can build KQXS objects.
                        val listType: Type = object : TypeToken<List<KQXS>>() {}.type
                        val lottery = Gson().fromJson<List<KQXS>>(jsonArray.toString(), listType)
                        lotteryListData.value = lottery
                        isLoading.value = false
                    } catch (e: Exception) {
                        e.printStackTrace()
                        error.value =  e
                        isLoading.value = false
                    }
                }

                override fun onError(anError: ANError?) {
                    anError?.cause.let { it?.printStackTrace() }
                    // error receives the underlying cause of the network failure, not the ANError
                    // wrapper, and that cause can be null.
                    error.value = anError?.cause
                    isLoading.value = false
                }
            })
    }

}
