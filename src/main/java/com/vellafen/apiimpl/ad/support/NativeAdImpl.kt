/*
 * Observes a lifecycle and writes one info log entry when it reaches ON_DESTROY, while extending
 * StringTable and exposing a context property.
 */
package com.vellafen.apiimpl.ad.support

import android.content.Context
import androidx.lifecycle.Lifecycle
import app.ad.listener.DefaultLabel
import ad.display.model.StringTable
import app.log.LogHelper
import app.strings.StringDecoder as ObfuscatedStringDecoder
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.LifecycleObserver

/**
 * desc : 原生-广告实现
 *
 */
class NativeAdImpl : StringTable(), LifecycleObserver {

    /**
     * The getter has no backing field and returns null on every read.
     */
    val context: Context?
        get() = null

    // 销毁时
    // when destroyed
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        // 日志
        // log
        LogHelper.logInfo(
            DefaultLabel.instance,
            ObfuscatedStringDecoder.decode(byteArrayOf(), 24),
            ObfuscatedStringDecoder.decode(byteArrayOf(), 235)
        )
    }

    companion object {
        /**
         * Runs once, when the class is first initialized, before onDestroy can be called on any
         * instance.
         */
        init {
            ObfuscatedStringDecoder.decode(byteArrayOf(), 11)
        }
    }
}
