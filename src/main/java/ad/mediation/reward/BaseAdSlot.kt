/*
 * Holds the shared state of one ad slot: its creation time, its current AdStatus and a set of
 * one-shot lifecycle flags, on top of the timeout countdown from TimeoutTimer. Status changes go
 * through postStatus, which always runs an AdStatusDispatcher for this slot on the main thread.
 * setStatus only records the value and stays open for subclasses to extend.
 */
package ad.mediation.reward

import android.os.Handler
import android.os.Looper
import app.strings.StringDecoder as TextDecoder
import com.vellafen.apiimpl.ad.entity.AdStatus
import java.util.concurrent.atomic.AtomicBoolean

abstract class BaseAdSlot : TimeoutTimer() {

    val mainHandler = Handler(Looper.getMainLooper())
    val startTime = System.currentTimeMillis()

    var status: AdStatus = AdStatus.NORMAL//广告状态

    /**
     * AtomicBoolean lets callbacks on any thread read and set each flag without a lock.
     */
    val shown = AtomicBoolean(false)
    val failed = AtomicBoolean(false)
    val cancelled = AtomicBoolean(false)
    val clicked = AtomicBoolean(false)
    var closed = AtomicBoolean(false)
    var rewarded = AtomicBoolean(false)
    var rewardGranted = AtomicBoolean(false)
    var tracked = AtomicBoolean(false)
    var timedOut = AtomicBoolean(false)
    val loaded = AtomicBoolean(false)
    val completed = AtomicBoolean(false)
    val skipped = AtomicBoolean(false)
    // The load finished (completed) and its result was handed on (delivered): ReqAdAdapter reads them.
    val loadCompleted = AtomicBoolean(false)
    val loadDelivered = AtomicBoolean(false)

    /**
     * Counts from construction, e.g. created at 1000 ms and read at 3500 ms gives 2500.
     */
    fun getElapsedTime(): Long = System.currentTimeMillis() - startTime

    fun postStatus(adStatus: AdStatus, msg: String = "") {
        val task = AdStatusDispatcher(adStatus, this, msg)
        //已在主线程则直接执行，否则切到主线程
        if (Looper.myLooper() == Looper.getMainLooper()) task.accept(true)
        else mainHandler.post(BooleanCallbackRunner(task))
    }

    /**
     * Same behaviour as postStatus under a second name.
     */
    fun updateStatus(adStatus: AdStatus, msg: String = "") = postStatus(adStatus, msg)

    open fun setStatus(adStatus: AdStatus, msg: String) {
        status = adStatus
    }

    fun isCancelled(): Boolean = cancelled.get()

    companion object {
        private val TAG = TextDecoder.decode(byteArrayOf(),120)
    }
}
