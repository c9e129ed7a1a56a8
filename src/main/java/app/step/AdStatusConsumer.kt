/*
 * Reacts to ad status updates on behalf of a suspended coroutine: two statuses broadcast an event
 * whose name is rebuilt from bytes at runtime, and two others resume the coroutine with true.
 */
package app.step

import com.vellafen.api.biz.ad.entity.ad.AdStatus

import app.bootstrap.EventBroadcaster
import app.data.function.Action

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class AdStatusConsumer(private val continuation: Continuation<Boolean>) : Action<Any?> {
  override fun accept(it: Any?) {
    // The value is cast to a nullable AdStatus, so null is ignored, while a value of another type
    // throws ClassCastException.
    val status = it as AdStatus?
    if (status != null) {
      // Branches on the enum's position rather than on named constants, so reordering the enum's
      // constants changes which branch runs.
      when (status.ordinal) {
        3 -> {
          // Event name is decoded in place before sending
          val bytes = byteArrayOf()
          var i = 15
          while (i >= 1) {
            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            i--
          }
          bytes[0] = (bytes[0].toInt() xor 80).toByte()
          EventBroadcaster.instance.send(String(bytes, Charsets.UTF_8))
        }
        4 -> {
          // Event name is decoded in place before sending
          val bytes = byteArrayOf()
          var i = 16
          while (i >= 1) {
            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            i--
          }
          bytes[0] = (bytes[0].toInt() xor 224).toByte()
          EventBroadcaster.instance.send(String(bytes, Charsets.UTF_8))
        }
        // Ordinals 6 and 7 are the only ones that resume the continuation; any other status leaves
        // the coroutine suspended.
        6, 7 -> continuation.resume(true)
        else -> {}
      }
    }
  }
}
