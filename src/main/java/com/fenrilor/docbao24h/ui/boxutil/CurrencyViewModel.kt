/*
 * Fetches currency rates, the bank list and currency chart data from the remote API and publishes
 * them through LiveData for the UI. Each load builds a GET request carrying a generated one-time
 * code and its own parameters. It parses a BaseResponse wrapper, unwraps it with
 * SchedulerUtils.convertDataFlatMap, runs on the computation scheduler and delivers on the main
 * thread. Each subscription is handed to addDisposable. Loading flags are set before a request and
 * cleared in both the success and the error handler.
 */
package com.fenrilor.docbao24h.ui.boxutil

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.fenrilor.docbao24h.data.network.base.BaseResponse
import com.fenrilor.docbao24h.data.network.base.SchedulerUtils
import com.fenrilor.docbao24h.ui.base.BaseViewModel
import com.fenrilor.docbao24h.ui.boxutil.currency.CurrencyResponse
import com.fenrilor.docbao24h.util.Util
import com.google.gson.reflect.TypeToken
import com.rx2androidnetworking.Rx2AndroidNetworking
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class CurrencyViewModel : BaseViewModel() {

    /**
     * Receives results of loads made with isLoadDefaultBank true, while _currencyRes receives all
     * other loads.
     */
    private val _defaultBankRes = MutableLiveData<CurrencyResponse>()

    val defaultBankRes: LiveData<CurrencyResponse> = _defaultBankRes

    private val _currencyRes = MutableLiveData<CurrencyResponse>()

    val currencyRes: LiveData<CurrencyResponse> = _currencyRes

    val errCurrencyRes = MutableLiveData<Throwable>()

    /**
     * Starts false, whereas isLoadingTable holds no value until the first table load.
     */
    val isLoadingScreen = MutableLiveData(false)

    val isLoadingTable = MutableLiveData<Boolean>()

    val bankConfig = MutableLiveData<List<String>>()

    private val _chartRes = MutableLiveData<List<CurrencyResponse>>()

    val chartRes: LiveData<List<CurrencyResponse>> = _chartRes

    val errChartRes = MutableLiveData<Throwable>()

    fun loadCurrency(bank: String, isLoadDefaultBank: Boolean = false) {
        // Chooses the target up front: a default-bank load raises the screen loader and fills
        // _defaultBankRes, and any other load raises the table loader and fills _currencyRes.
        val data = if (isLoadDefaultBank) {
            isLoadingScreen.value = true
            _defaultBankRes
        } else {
            isLoadingTable.value = true
            _currencyRes
        }
        val disposable = Rx2AndroidNetworking.get("https://api.newsreader.example/newsreader/api/v1.0/currency")
                .addQueryParameter("db24h", Util.generateOtpCode("YOUR_OTP_SECRET"))
                .addQueryParameter("bank", bank)
                .build()
                .getParseObservable<BaseResponse<CurrencyResponse>>(object : TypeToken<BaseResponse<CurrencyResponse>>() {})
                .flatMap(SchedulerUtils.convertDataFlatMap())
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // Both flags are cleared no matter which one this call raised.
                    isLoadingScreen.value = false
                    isLoadingTable.value = false
                    if (it != null) {
                        data.value = it
                    } else {
                        // A null payload is reported as a plain Exception with no message, through
                        // the same LiveData as network failures.
                        errCurrencyRes.value = Exception()
                    }
                }) {
                    isLoadingScreen.value = false
                    isLoadingTable.value = false
                    errCurrencyRes.value = it
                }
        addDisposable(disposable)
    }

    /**
     * Bank names go to bankConfig, and failures go to the error LiveData inherited from
     * BaseViewModel rather than errCurrencyRes.
     */
    fun loadBankConfig() {
        val disposable = Rx2AndroidNetworking.get("https://api.newsreader.example/newsreader/api/v1.0/currency/bank")
                .addQueryParameter("db24h", Util.generateOtpCode("YOUR_OTP_SECRET"))
                .build()
                .getParseObservable<BaseResponse<List<String>>>(object : TypeToken<BaseResponse<List<String>>>() {})
                .flatMap(SchedulerUtils.convertDataFlatMap())
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    if (it != null) {
                        bankConfig.value = it
                    } else {
                        error.value = Exception()
                    }
                }) {
                    error.value = it
                }
        addDisposable(disposable)
    }

    /**
     * Shares isLoadingScreen with default-bank currency loads. The result is posted to _chartRes
     * as received, without the null branch the other loads use.
     */
    fun loadCurrencyChart() {
        isLoadingScreen.value = true
        val disposable = Rx2AndroidNetworking.get("https://api.newsreader.example/newsreader/api/v1.0/currency/chart")
                .addQueryParameter("db24h", Util.generateOtpCode("YOUR_OTP_SECRET"))
                .build()
                .getParseObservable<BaseResponse<List<CurrencyResponse>>>(object : TypeToken<BaseResponse<List<CurrencyResponse>>>() {})
                .flatMap(SchedulerUtils.convertDataFlatMap())
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    isLoadingScreen.value = false
                    _chartRes.value = it
                }) {
                    isLoadingScreen.value = false
                    errChartRes.value = it
                }
        addDisposable(disposable)
    }
}
