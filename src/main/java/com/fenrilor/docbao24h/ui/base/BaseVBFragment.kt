/*
 * onCreateView builds the binding and view model, and onViewCreated runs setUpViews and then
 * observeData. The helpers lay a skeleton loading overlay or an ErrorView over a root view. The
 * error view's refresh and back actions go to the callback set with setErrorCallback.
 */
package com.fenrilor.docbao24h.ui.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.view.ViewCompat
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.ethanhua.skeleton.Skeleton
import com.ethanhua.skeleton.SkeletonScreen
import com.fenrilor.docbao24h.R
import com.fenrilor.docbao24h.fragment.BaseFragment
import com.fenrilor.docbao24h.util.Util

/**
 * A ViewBinding + ViewModel page (the fragment counterpart of BaseViewBindingActivity). With
 * useSharedViewModel the view model is the activity's, shared with the other pages.
 */
abstract class BaseVBFragment<VB : ViewBinding, VM : BaseViewModel> : BaseFragment() {
    /**
     * lateinit: reading binding or viewModel before onCreateView throws.
     */
    lateinit var binding: VB
        protected set
    lateinit var viewModel: VM
        protected set

    /**
     * Read in onCreateView, so a subclass must override or set it before the view is created.
     */
    open var useSharedViewModel: Boolean = false

    private var errorCallback: OnErrorCallback? = null
    private var skeletonScreen: SkeletonScreen? = null

    protected abstract fun getViewBinding(): VB

    protected abstract fun getViewModelClass(): Class<VM>

    open fun setUpViews() {}

    open fun observeData() {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = getViewBinding()
        // Also stored as BaseFragment's mRootView.
        mRootView = binding.root
        viewModel = if (useSharedViewModel) {
            // Scoped to the activity, so pages asking for the same class share one instance.
            ViewModelProvider(requireActivity()).get(getViewModelClass())
        } else {
            ViewModelProvider(this).get(getViewModelClass())
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpViews()
        observeData()
    }

    fun showLoadingScreen(root: View) {
        // Hides any current skeleton first, so only one overlay shows at a time.
        closeLoadingScreen()
        try {
            skeletonScreen = Skeleton.bind(root)
                .load(R.layout.layout_loading)
                .color(R.color.color_transparent)
                .show()
        } catch (e: Exception) {
            // A failure is printed and ignored, and the page is left without an overlay.
            e.printStackTrace()
        }
    }

    fun closeLoadingScreen() {
        try {
            skeletonScreen?.hide()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun showErrorScreen(rootView: View) {
        // Only a ViewGroup can hold the error view; any other root is ignored.
        if (rootView !is ViewGroup) return
        val errorView = ErrorView(rootView.context)
        // Without a connection, the error view shows the network message.
        if (!Util.isConnect(rootView.context))
            errorView.setErrorType("Vui lòng kết nối mạng và thử lại")
        // The elevation keeps the error view drawn above the root's other children.
        ViewCompat.setElevation(errorView, resources.getDimension(R.dimen.dp_30))
        errorView.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
        )
        // In a LinearLayout it is added first so it sits at the top; in other groups it is added
        // last.
        if (rootView is LinearLayout) rootView.addView(errorView, 0) else rootView.addView(errorView)
        errorView.mCallback = object : ErrorView.OnErrorListener {
            override fun onRefresh() {
                // With no callback set, refresh and back do nothing.
                errorCallback?.onRefresh()
            }

            override fun onBack() {
                errorCallback?.onBack()
            }

            override fun dismiss() {
                // Removes the view only while it is still attached, so a second dismiss does
                // nothing.
                if (rootView.indexOfChild(errorView) != -1) rootView.removeView(errorView)
            }
        }
    }

    fun setErrorCallback(errorCallback: OnErrorCallback?) {
        this.errorCallback = errorCallback
    }
}
