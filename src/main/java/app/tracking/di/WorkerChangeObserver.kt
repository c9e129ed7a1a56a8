package app.tracking.di

import androidx.lifecycle.Observer
import app.message.model.ApiResponse2 as ApiResponse
import app.kinetic.log.util.CacheExpiryPolicy
import com.vellafen.api.manager.worker.ProxyWorker
import java.util.concurrent.TimeUnit

// Hands the worker to ProxyWorker on every emission; the value itself is not read.
object WorkerChangeObserver : Observer<ApiResponse<*>> {

    override fun onChanged(value: ApiResponse<*>) {
        ProxyWorker.doWork(
            CacheExpiryPolicy::class.java,
            TimeUnit.SECONDS.toMillis(5)
        )
    }
}
