/*
 * Same flow as BaseVBFragment, but with no loading or error screens. The view model is always
 * scoped to this sheet.
 */
package com.fenrilor.docbao24h.ui.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * A ViewBinding + ViewModel bottom sheet: binding inflated in onCreateView, then setUpViews and
 * observeData.
 */
abstract class BaseBottomSheetFragment<VB : ViewBinding, VM : BaseViewModel> : BottomSheetDialogFragment() {
    /**
     * lateinit: reading binding or viewModel before onCreateView throws.
     */
    lateinit var binding: VB
        protected set
    lateinit var viewModel: VM
        protected set

    protected abstract fun getViewBinding(): VB

    protected abstract fun getViewModelClass(): Class<VM>

    open fun setUpViews() {}

    open fun observeData() {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // getViewBinding gets no inflater or container, so the subclass inflates its own layout.
        binding = getViewBinding()
        viewModel = ViewModelProvider(this).get(getViewModelClass())
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Views are set up before observers attach, so data that arrives at once finds them ready.
        setUpViews()
        observeData()
    }
}
