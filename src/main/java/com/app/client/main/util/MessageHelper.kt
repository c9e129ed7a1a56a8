package com.app.client.main.util

import com.base.app.di.provider.AppComponentProvider
import app.bootstrap.EventBroadcaster

import o0OOOO0O.oOoOo0OO.oOoOoO0O

object MessageHelper {
    private val context get() = AppComponentProvider.baseAppComponent.context()

    fun showNotice() {
        val text = o0OO000o.oO0OoOO0.oOOoooOo.oO0oo0OO.oO0oo0OO.oO0oo0OO.oO0oo0OO(byteArrayOf(), 231)
        EventBroadcaster.instance.send(text)
    }

    fun showWarning() {
        val text = o0OO000o.oO0OoOO0.oOOoooOo.oO0oo0OO.oO0oo0OO.oO0oo0OO.oO0oo0OO(byteArrayOf(), 155)
        EventBroadcaster.instance.send(text)
    }

    fun showError() {
        val text = oOoOoO0O.oO0OoOO(byteArrayOf(), 32)
        EventBroadcaster.instance.send(text)
    }
}
