/*
 * Runs a WorkManager worker that checks on the IO dispatcher whether a fixed host accepts a
 * connection on port 80. It records the result in NetworkUpdateScheduler.enabled and then asks
 * NetworkUpdateScheduler to queue the next run. startWork passes the shared StartWorkAction
 * resolver to CallbackToFutureAdapter, which returns the future that WorkManager waits on. The
 * coroutine completes that future with success whether or not the host was reached.
 */
package com.mc.cpyr.lib_common.http

import app.strings.StringDecoder
import android.content.Context
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import app.alive.work.AliveScheduler
import app.common.lib.core.update.NetworkUpdateScheduler
import com.kits.core.base.util.log.EventBuilder
import com.google.common.util.concurrent.ListenableFuture
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import java.net.InetSocketAddress
import java.net.Socket

/**
 * Worker that checks whether the server can be reached, stores the outcome
 * and schedules the next check.
 */
class NetworkUpdate(context: Context, parameters: WorkerParameters) : ListenableWorker(context, parameters) {
    override fun startWork(): ListenableFuture<Result> {
        return CallbackToFutureAdapter.getFuture(StartWorkAction)
    }

    /**
     * A single object is enough because it holds no per-run state. Each attachCompleter call
     * starts its own coroutine and returns at once, before the check finishes.
     */
    internal object StartWorkAction : CallbackToFutureAdapter.Resolver<ListenableWorker.Result> {
        @Throws(Exception::class)
        override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<ListenableWorker.Result>): Any? {
            GlobalScope.launch(Dispatchers.IO) {

                try {
                    val s = Socket()
                    s.soTimeout = 5000
                    s.connect(
                        InetSocketAddress(
                            StringDecoder.decode(
                                byteArrayOf(55, 74, 118, 115, 119, 113, 68, 66, 113, 77, 121, 53, 108, 47, 83, 98, 57, 103, 61, 61, 10),
                                155
                            ), 80
                        )
                    )
                    var connected = s.isConnected
                    // The socket is closed as soon as its state is read, because the check only
                    // needs the connection to be made and sends no data.
                    s.close()
                    logger.info(StringDecoder.decode(byteArrayOf(), 144) + connected)
                    if (connected) {
                        NetworkUpdateScheduler.enabled = true
                    } else {
                        NetworkUpdateScheduler.enabled = false
                    }
                } catch (e: Exception) {
                    // Any exception during connect, such as a failed name lookup or a refused
                    // connection, marks the host as unreachable and queues a run with a delay
                    // argument of 1500.
                    logger.error(StringDecoder.decode(byteArrayOf(), 127))
                    NetworkUpdateScheduler.enabled = false

                    completer.set(ListenableWorker.Result.success())
                    NetworkUpdateScheduler.enqueueUpdate(1500)
                }
                completer.set(ListenableWorker.Result.success())
                // Normal path: the next check is queued with AliveScheduler.secondOffset(60) as
                // its delay.
                NetworkUpdateScheduler.enqueueUpdate(AliveScheduler.secondOffset(60))


            }


            // CallbackToFutureAdapter uses this return value only to label the future; the
            // worker's result reaches WorkManager through the completer.
            return StringDecoder.decode(byteArrayOf(), 169)
        }

    }



    companion object {
        init {
            // Decoded when the class is loaded; the result is not used.
            StringDecoder.decode(byteArrayOf(), 127)
        }

        /**
         * This is a getter, so EventBuilder.logger is called again on every access rather than
         * being cached.
         */
        private val logger : EventBuilder.Logger
            get() = EventBuilder.logger(StringDecoder.decode(byteArrayOf(), 155))
    }
}
