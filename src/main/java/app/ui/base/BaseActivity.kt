/*
 * Gives subclasses a fixed startup sequence: the pre-create hook forwards to onInit, and the
 * layout hook inflates getLayoutId before setupViews runs.
 */
package app.ui.base

import android.os.Bundle
import app.base.ui.HomeAdCallback
import app.ui.dialog3.LoadingDialog

abstract class BaseActivity : HomeAdCallback() {

    abstract fun onInit(savedInstanceState: Bundle?)

    abstract fun setupViews()

    abstract fun getLayoutId(): Int

    override fun onPreCreate(savedInstanceState: Bundle?) {
        onInit(savedInstanceState)
    }

    override fun onInitLayout() {
        // Set the content view and perform necessary view operations
        setContentView(getLayoutId())
        // Runs only after setContentView, so views looked up here already exist.
        setupViews()
    }

    @JvmField
    val presenter = lazy {
        // Built on first read of value, so activities that never show loading create no dialog.
        LoadingDialog(this)
    }

}
