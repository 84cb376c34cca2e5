/*
 * Loads current gold prices and gold chart data from the remote API and exposes them through
 * LiveData. Both loads follow the same chain: a GET with a generated one-time code, parsing into
 * BaseResponse, unwrapping with SchedulerUtils.convertDataFlatMap, work on the computation
 * scheduler, delivery on the main thread, and registration of the disposable with addDisposable.
 * Both share the inherited isLoading flag, setting it before the request and clearing it on
 * success or error.
 */
package com.fenrilor.docbao24h.ui.boxutil

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.fenrilor.docbao24h.data.network.base.BaseResponse
import com.fenrilor.docbao24h.data.network.base.SchedulerUtils
import com.fenrilor.docbao24h.ui.base.BaseViewModel
import com.fenrilor.docbao24h.ui.boxutil.gold.GoldChartResponse
import com.fenrilor.docbao24h.ui.boxutil.gold.GoldResponse
import com.fenrilor.docbao24h.util.Util
import com.google.gson.reflect.TypeToken
import com.rx2androidnetworking.Rx2AndroidNetworking
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class GoldViewModel : BaseViewModel() {

    private val _goldRes = MutableLiveData<GoldResponse>()

    val goldRes: LiveData<GoldResponse> = _goldRes

    val errGoldRes = MutableLiveData<Throwable>()

    private val _chartRes = MutableLiveData<List<GoldChartResponse>>()

    val goldChartRes: LiveData<List<GoldChartResponse>> = _chartRes

    val errChartRes = MutableLiveData<Throwable>()

    fun loadGoldInfo() {
        // isLoading is shared by both loads, so whichever finishes first clears it even while the
        // other is still running.
        isLoading.value = true
        val disposable = Rx2AndroidNetworking.get("https://api.newsreader.example/newsreader/api/v1.0/gold")
                .addQueryParameter("db24h", Util.generateOtpCode("YOUR_OTP_SECRET"))
                .build()
                .getParseObservable<BaseResponse<GoldResponse>>(object : TypeToken<BaseResponse<GoldResponse>>() {})
                .flatMap(SchedulerUtils.convertDataFlatMap())
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    isLoading.value = false
                    if (it != null) {
                        _goldRes.value = it
                    } else {
                        // A null payload becomes a plain Exception, so observers of errGoldRes see
                        // a failure instead of nothing.
                        errGoldRes.value = Exception()
                    }
                }) {
                    isLoading.value = false
                    errGoldRes.value = it
                }
        addDisposable(disposable)
    }

    fun loadGoldChart() {
        isLoading.value = true
        val disposable = Rx2AndroidNetworking.get("https://api.newsreader.example/newsreader/api/v1.0/gold/chart")
                .addQueryParameter("db24h", Util.generateOtpCode("YOUR_OTP_SECRET"))
                .build()
                .getParseObservable<BaseResponse<List<GoldChartResponse>>>(object : TypeToken<BaseResponse<List<GoldChartResponse>>>() {})
                .flatMap(SchedulerUtils.convertDataFlatMap())
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    isLoading.value = false
                    // Chart data is posted as received, without the null check used for prices.
                    // Failures go to errChartRes.
                    _chartRes.value = it
                }) {
                    isLoading.value = false
                    errChartRes.value = it
                }
        addDisposable(disposable)
    }
}
