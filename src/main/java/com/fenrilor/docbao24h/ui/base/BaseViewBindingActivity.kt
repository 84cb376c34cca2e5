/*
 * Provides a generic activity base that inflates a view binding, gets a view model and calls
 * subclass hooks in a fixed order. onCreate sets the binding as content, then fetches the view
 * model, then calls setUpViews and observeData, so both hooks can use binding and viewModel.
 * Subscriptions added through addToContainer are cleared on every destroy. The view model's own
 * subscriptions are disposed only when the destroy is not a configuration change. showErrorScreen
 * overlays an ErrorView whose buttons forward to whichever OnErrorCallback is set when they are
 * clicked.
 */
package com.fenrilor.docbao24h.ui.base

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.view.ViewCompat
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.fenrilor.docbao24h.BaseActivity
import com.fenrilor.docbao24h.R
import com.fenrilor.docbao24h.exts.recursiveRemoveNotifyUpdateTheme
import com.fenrilor.docbao24h.model.OnUpdateThemeEvent
import com.fenrilor.docbao24h.util.Util
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

abstract class BaseViewBindingActivity<VBinding : ViewBinding, ViewModel : BaseViewModel> :
    BaseActivity() {
    protected lateinit var viewModel: ViewModel
    lateinit var binding : VBinding
        protected set

    private var errorCallback : OnErrorCallback? = null

    open fun setUpViews() {}
    open fun observeData() {}
    open fun observeView() {}

    protected abstract fun getViewBinding(): VBinding

    protected abstract fun getViewModelClass(): Class<ViewModel>

    private fun init() {
        // ViewModelProvider scoped to this activity returns the same instance after a
        // configuration change, so viewModel outlives the activity.
        viewModel = ViewModelProvider(this).get(getViewModelClass())
    }

    private val disposableContainer = CompositeDisposable()

    fun Disposable.addToContainer(): Boolean = disposableContainer.add(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before setContentView and before any hook reads it.
        binding = getViewBinding()
        setContentView(binding.root)
        init()
        setUpViews()
        observeData()
    }


    override fun onDestroy() {
        super.onDestroy()
        // On a configuration change the view model is kept for the new activity, so disposing its
        // work here would stop it.
        if (!isChangingConfigurations)
            viewModel.dispose()
        // clear() disposes the current subscriptions but leaves the container usable for later
        // additions.
        disposableContainer.clear()
        // Any exception is printed and ignored, so destroy still finishes.
        try{
            if (binding.root is ViewGroup)
                (binding.root as ViewGroup).recursiveRemoveNotifyUpdateTheme()
        } catch (e : Exception){
            e.printStackTrace()
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: OnUpdateThemeEvent) {
        updateThemeColor()
    }

    open fun updateThemeColor() {}

    fun showErrorScreen(rootView : View) {
        if (rootView is ViewGroup) {
            val errorView = ErrorView(rootView.context)
            // When connected, the layout's default message stays.
            if (!Util.isConnect(rootView.context))
                errorView.setErrorType("Vui lòng kết nối mạng và thử lại")

            // Elevation raises the overlay above sibling views.
            ViewCompat.setElevation(errorView, resources.getDimension(R.dimen.dp_30))
            errorView.layoutParams = (ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
            ))
            // A LinearLayout stacks its children, so index 0 places the overlay first; other
            // groups get it as the last child.
            if (rootView is LinearLayout)
                rootView.addView(errorView, 0)
            else
                rootView.addView(errorView)

            errorView.mCallback = object : ErrorView.OnErrorListener {
                // The callback is looked up at click time, so one set after the overlay appears
                // still receives the event, and a null callback makes the click do nothing here.
                override fun onRefresh() {
                    getErrorCallback()?.onRefresh()
                }

                override fun onBack() {
                    getErrorCallback()?.onBack()
                }

                override fun dismiss() {
                    // The view is removed only while it is still a child of rootView.
                    if (rootView.indexOfChild(errorView) != -1)
                        rootView.removeView(errorView)
                }
            }
        }
    }

     fun getErrorCallback(): OnErrorCallback? {
        return this.errorCallback
    }

     fun setErrorCallback(errorCallback: OnErrorCallback?) {
        this.errorCallback = errorCallback
    }

}
