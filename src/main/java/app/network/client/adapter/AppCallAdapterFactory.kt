package app.network.client.adapter

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.util.concurrent.Executor
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Deferred
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Response
import retrofit2.Retrofit

/**
 * Retrofit call adapter for service methods that return `Deferred<T>`: the call is enqueued at once
 * and the Deferred completes with the body (an HttpException for a non-2xx answer, the failure's
 * exception otherwise); cancelling the Deferred cancels the call. Results are completed on
 * [callbackExecutor] when one is given, else on OkHttp's thread.
 */
class AppCallAdapterFactory(private val callbackExecutor: Executor?) : CallAdapter.Factory() {

    override fun get(returnType: Type, annotations: Array<out Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        if (getRawType(returnType) != Deferred::class.java) {
            return null
        }
        require(returnType is ParameterizedType) { "Deferred return type must be parameterized as Deferred<Foo>" }
        return DeferredAdapter<Any>(getParameterUpperBound(0, returnType), callbackExecutor)
    }

    private class DeferredAdapter<T>(
        private val responseType: Type,
        private val executor: Executor?,
    ) : CallAdapter<T, Deferred<T>> {

        override fun responseType(): Type = responseType

        override fun adapt(call: Call<T>): Deferred<T> {
            val deferred = CompletableDeferred<T>()
            deferred.invokeOnCompletion {
                if (deferred.isCancelled) {
                    call.cancel()
                }
            }
            call.enqueue(object : Callback<T> {
                override fun onResponse(call: Call<T>, response: Response<T>) = deliver {
                    if (response.isSuccessful) {
                        @Suppress("UNCHECKED_CAST")
                        deferred.complete(response.body() as T)
                    } else {
                        deferred.completeExceptionally(HttpException(response))
                    }
                }

                override fun onFailure(call: Call<T>, t: Throwable) = deliver {
                    deferred.completeExceptionally(t)
                }
            })
            return deferred
        }

        private fun deliver(block: () -> Unit) {
            if (executor == null) block() else executor.execute { block() }
        }
    }
}
