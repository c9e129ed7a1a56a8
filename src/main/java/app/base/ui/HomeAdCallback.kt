package app.base.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.base.core.common.inject.binding.LifecycleBinder
import io.reactivex.rxjava3.core.ObservableTransformer

/**
 * The app's base activity. A page overrides the hooks it needs, under the name it was written with:
 * [initWindow] and [onPreCreate] run before the framework's onCreate (window and arguments);
 * after it, the content hooks run in turn ([onContainerCreate], [initBinding], [onInitLayout], [initView], [initViews],
 * [initContent], [onSetup], [onCreate]); [onMainContentReady] runs once creation has finished.
 */
abstract class HomeAdCallback : AppCompatActivity() {

    open fun initWindow(bundle: Bundle?) {
    }

    open fun onPreCreate(savedInstanceState: Bundle?) {
    }

    open fun onContainerCreate(savedInstanceState: Bundle?) {
    }

    open fun initBinding() {
    }

    open fun onInitLayout() {
    }

    open fun initView() {
    }

    open fun initViews() {
    }

    open fun initContent() {
    }

    open fun onSetup() {
    }

    protected open fun onCreate() {
    }

    open fun onMainContentReady() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        initWindow(savedInstanceState)
        onPreCreate(savedInstanceState)
        super.onCreate(savedInstanceState)
        onContainerCreate(savedInstanceState)
        initBinding()
        onInitLayout()
        initView()
        initViews()
        initContent()
        onSetup()
        onCreate()
    }

    private val lifecycleBinder by lazy { LifecycleBinder(this) }

    /** Ends a stream when this page is destroyed (the request itself runs in the background). */
    fun <T : Any> lifecycleTransformer(): ObservableTransformer<T, T> = lifecycleBinder.bind()

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        onMainContentReady()
    }
}
