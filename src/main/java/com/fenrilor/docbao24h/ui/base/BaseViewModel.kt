/*
 * Base view model holding error, error text and loading LiveData, plus a lazily created
 * CompositeDisposable that subclasses fill with addDisposable and the activity releases through
 * dispose.
 */
package com.fenrilor.docbao24h.ui.base

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import java.net.UnknownHostException

open class BaseViewModel : ViewModel() {
    var error = MutableLiveData<Throwable>()
    var errorText = MutableLiveData<String>()
    var isLoading = MutableLiveData<Boolean>()
    private val compositeDisposable by lazy { CompositeDisposable() }
    val onErrorHandler = Consumer<Throwable> {
        // Only the throwable's cause is checked, so a bare UnknownHostException still gets the
        // generic message.
        errorText.value = if ((it.cause is UnknownHostException))
            "Vui lòng kiểm tra kết nối mạng và thử lại"
        else
            "Đã có lỗi xảy ra, vui lòng thử lại"
    }


    fun addDisposable(disposable: Disposable) {
        compositeDisposable.add(disposable)
    }

    fun dispose() {
        // After this, the container disposes any disposable added later straight away.
        compositeDisposable.dispose()
    }
}
