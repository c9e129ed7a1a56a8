package app.bootstrap

import app.download.core.EventSink
import com.kits.core.base.util.log.EventBuilder
import java.util.concurrent.CopyOnWriteArrayList
import app.strings.StringDecoder as TextDecoder

object EventBroadcaster : EventSink {
    @JvmStatic
    val instance: EventBroadcaster get() = this

    val listeners: MutableList<EventSink> = CopyOnWriteArrayList()

    /** The flows' debug log ([app.bootstrap.DebugLogger]), as callers reach it through the broadcaster. */
    @JvmField val DebugLogger: app.bootstrap.DebugLogger = app.bootstrap.DebugLogger

    @JvmStatic
    fun dispatchEvent(name: String, params: Map<String, String>) {
        listeners.forEach { it.dispatch(name, params) }
    }

    override fun dispatch(name: String, params: Map<String, String>) {
        listeners.forEach { it.dispatch(name, params) }
    }

    override fun send(name: String) {
        listeners.forEach { it.send(name) }
    }

    /** Sends [message] to the listeners as a plain message. */
    @JvmStatic
    fun log(message: String) = send(message)

    /** Sends the event [name] to the listeners. */
    @JvmStatic
    fun post(name: String) = send(name)

    /** Sends the event [name] with its [params] to the listeners. */
    @JvmStatic
    fun onEvent(name: String, params: Map<String, String> = emptyMap()) = dispatch(name, params)

    fun addListener(listener: EventSink) {
        // 已有同类型（或其父类型）的监听器时不再添加
        val existing = listeners.firstOrNull { it::class.java.isInstance(listener) }
            existing?.let {
                EventBuilder.log(TextDecoder.decode(byteArrayOf(), 144) + listener::class.java + "}")
                return
            }

        listeners.add(listener)
    }
}
