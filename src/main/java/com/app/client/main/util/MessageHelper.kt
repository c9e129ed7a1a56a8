/*
 * Each method decodes a message through StringDecoder with its own numeric argument and sends the
 * text through EventBroadcaster.instance.
 */
package com.app.client.main.util

import app.strings.StringDecoder
import app.base.core.common.di.holder.AppComponentHolder as AppComponentProvider
import app.bootstrap.EventBroadcaster

import app.strings.StringDecoder as oOoOoO0O

object MessageHelper {
    private val context get() = AppComponentProvider.baseAppComponent.context()

    fun showNotice() {
        val text = StringDecoder.decode(byteArrayOf(), 231)
        EventBroadcaster.instance.send(text)
    }

    fun showWarning() {
        val text = StringDecoder.decode(byteArrayOf(), 155)
        EventBroadcaster.instance.send(text)
    }

    fun showError() {
        // oOoOoO0O is an import alias of StringDecoder, so this calls the same decode as the other
        // methods.
        val text = oOoOoO0O.decode(byteArrayOf(), 32)
        EventBroadcaster.instance.send(text)
    }
}
