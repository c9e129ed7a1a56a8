package com.tz.gg.kits.kl

import android.app.Application
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.lifecycle.Lifecycle
import app.base.core.common.di.holder.AppComponentHolder as AppComponentProvider
import com.kits.core.base.util.log.EventBuilder
import app.guard.state.check.EventSender
import app.screen.BaseTask
import app.screen.ScreenStateTask
import app.download.core.DownloadTimer
import app.strings.StringDecoder
import java.util.concurrent.atomic.AtomicBoolean
import io.reactivex.rxjava3.functions.Consumer
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleEventObserver
import app.strings.StringDecoder as TextDecoder

class KHReceiver(private var listener: MessageListener) : BroadcastReceiver() {

  var enabled = true

  /**
   * When false, this receiver registers itself on the application in [start].
   **/
  private val useBaseComponent = true

  private var logger = EventBuilder.create()

  private val clock = DownloadTimer()

  private var components: List<BaseTask> = emptyList()

  private val messageConsumer = Consumer<String> {
    handleMessage(it)
  }

  private val started = AtomicBoolean()

  constructor(s: String, listener: MessageListener) : this(listener) {
    if (s.isNotEmpty()) {
      logger = EventBuilder.createWithTag(TextDecoder.decode(byteArrayOf(), 163) + s)
    }
  }

  init {
    val next = ArrayList<BaseTask>().apply {
      add(ScreenStateTask(messageConsumer))
    }
    if (next.isNotEmpty())
      components = next
  }

  fun handleMessage(message: String) {
    if (clock.tryAcquire(500L) != -1L) {
      if (!enabled) {
        logger.warn(TextDecoder.decode(byteArrayOf(), 232))
      } else if (!EventSender.isBlocked())
        listener.onMessage(message)
    } else {
      logger.warn(decodeChained(byteArrayOf(), 110))
    }
  }

  fun observeLifecycle(owner: LifecycleOwner) {
    owner.lifecycle.addObserver(LifecycleDelegate())
  }

  fun start() {
    if (started.compareAndSet(false, true)) {
      logger.warn(StringDecoder.decode(byteArrayOf(), 224))
      try {
        if (!useBaseComponent) {
          val appComponent = AppComponentProvider.baseAppComponent
          val application: Application = appComponent.application()
          val intentFilter = IntentFilter()
          intentFilter.addAction(decodeChained(byteArrayOf(), 49))
          intentFilter.addAction(actionSenary)
          application.registerReceiver(this, intentFilter)
        }
        components.forEach(BaseTask::run)
      } catch (e: Exception) {
        stop()
      }
    }
  }

  override fun onReceive(context: Context?, intent: Intent?) {
    if (context == null || intent == null) return
    val action = intent.action
    logger.info(StringDecoder.decode(byteArrayOf(), 63) + action)
    if (action == decodeChained(byteArrayOf(), 49)) {
      val key = intent.getStringExtra(extraKey)
      logger.info(TextDecoder.decode(byteArrayOf(), 18) + key)
      val defValue = TextDecoder.decode(byteArrayOf(), 105)
      when {
        key == actionQuaternary || key == actionTertiary -> {
          return
        }

        key == actionSecondary -> {
          if (!EventSender.isBlocked()) handleMessage(defValue)
          return
        }

        key == actionPrimary -> {
          handleMessage(defValue)
          return
        }
        else -> {
          handleMessage(defValue)
          return
        }
      }
    } else if (action == actionSenary) {
      val key = intent.getStringExtra(extraKey)
      val type = intent.getStringExtra(StringDecoder.decode(byteArrayOf(), 55))
      val f = StringDecoder.decode(byteArrayOf(), 5)
      if (type == actionQuinary) {
        handleMessage(f)
        return
      }
    }
  }

  fun stop() {
    if (started.compareAndSet(true, false)) {
      logger.warn(TextDecoder.decode(byteArrayOf(), 207))
      try {
        if (!useBaseComponent) {
          val appComponent = AppComponentProvider.baseAppComponent
          val application: Application = appComponent.application()
          application.unregisterReceiver(this)
        }
        components.forEach { task ->
          if (task.stopped.compareAndSet(false, true)) {
            task.release()
          }
        }
      } catch (e: Exception) {
        e.printStackTrace()
      }
    }
  }

  /**
   * Decodes a byte string masked by chained XOR, with [key] applied to the first byte.
   */
  private fun decodeChained(bytes: ByteArray, key: Int): String {
    for (i in bytes.size - 1 downTo 1) {
      bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
    }
    bytes[0] = (bytes[0].toInt() xor key).toByte()
    return String(bytes, Charsets.UTF_8)
  }

  inner class LifecycleDelegate : LifecycleEventObserver {

    override fun onStateChanged(owner: LifecycleOwner, event: Lifecycle.Event) {
      when (event) {
        Lifecycle.Event.ON_CREATE -> {
          start()
        }
        Lifecycle.Event.ON_DESTROY -> {
          stop()
        }
        else -> {
        }
      }
    }
  }

  companion object {

    private val extraKey: String = StringDecoder.decode(byteArrayOf(), 14)

    private val actionPrimary = StringDecoder.decode(byteArrayOf(), 13)

    private val actionSecondary = StringDecoder.decode(byteArrayOf(), 108)

    private val actionTertiary = StringDecoder.decode(byteArrayOf(), 15)

    private val actionQuaternary = StringDecoder.decode(byteArrayOf(), 141)

    private val actionQuinary = StringDecoder.decode(byteArrayOf(), 30)

    private val actionSenary = StringDecoder.decode(byteArrayOf(), 38)
  }

  interface MessageListener {

    fun onMessage(msg: String)
  }
}
