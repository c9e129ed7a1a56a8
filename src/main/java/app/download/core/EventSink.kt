/*
 * Sends events either as raw strings or as named events with string payloads.
 */
package app.download.core

/**
 * 事件接收器接口
 *
 * 定义事件发送能力
 */
interface EventSink {
    fun send(s: String)
    fun dispatch(eventName: String, payload: Map<String, String>)
}
