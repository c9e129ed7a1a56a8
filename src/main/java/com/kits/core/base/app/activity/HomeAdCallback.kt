package com.kits.core.base.app.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

/**
 * Base activity of the kits pages: [initWindow] sets up the window before the content is
 * created, then [initView] builds the page.
 */
abstract class HomeAdCallback : AppCompatActivity() {

    open fun initWindow(bundle: Bundle?) {
    }

    abstract fun initView()

    override fun onCreate(savedInstanceState: Bundle?) {
        initWindow(savedInstanceState)
        super.onCreate(savedInstanceState)
        initView()
    }
}
