/*
 * Subclasses supply the binding and two hooks, which onCreate runs in a fixed order.
 */
package com.fenrilor.docbao24h.ui.base

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding

/**
 * A plain ViewBinding activity: shows the binding's root, then configViews and initData.
 */
abstract class BaseActivity : AppCompatActivity() {

    abstract fun getViewBinding(): ViewBinding

    abstract fun configViews()

    abstract fun initData()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Content is set first so configViews can reach the views; initData comes last, after the
        // views are set up.
        setContentView(getViewBinding().root)
        configViews()
        initData()
    }
}
