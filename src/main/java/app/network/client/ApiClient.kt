/*
 * Builds Retrofit services on top of a shared OkHttp configuration. createService gets a client
 * from buildClient, then adds RxJava call adapters on the IO scheduler, Gson conversion and the
 * app's own call adapter. Every client shares one lazily created Dispatcher, a 10 MiB disk cache
 * in the app cache directory, a direct-connection proxy selector, a request header carrying the
 * device SDK level, and basic HTTP logging sent to the app log. A caller's action runs last on the
 * builder, so it can override or extend any of these.
 */
package app.network.client

import app.strings.StringDecoder
import android.os.Build
import app.network.client.adapter.AppCallAdapterFactory
import app.data.function.Action
import app.device.util.AppContextHolder
import app.device.util.StorageDirectory
import app.strings.StringDecoder as oOoOoO0O
import io.reactivex.rxjava3.schedulers.Schedulers
import app.log.logInfo
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import java.io.File
import java.io.IOException
import java.net.Proxy
import java.net.ProxySelector
import java.net.SocketAddress
import java.net.URI
import java.util.concurrent.TimeUnit
import okhttp3.Cache
import okhttp3.Dispatcher
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor

object ApiClient {

    /**
     * Every client from buildClient uses this one Dispatcher, so OkHttp's request limits apply
     * across all services together rather than per client.
     */
    val dispatcherLazy = lazy { Dispatcher() }

    fun <T> createService(baseUrl: String, serviceClass: Class<T>, action: Action<OkHttpClient.Builder>?): T {
        val retrofit = Retrofit.Builder().run {
            client(buildClient(action))
            baseUrl(baseUrl)
            // Retrofit asks call adapter factories in the order they are added, so RxJava return
            // types are matched here before AppCallAdapterFactory sees them.
            addCallAdapterFactory(RxJava3CallAdapterFactory.createWithScheduler(Schedulers.io()))
            addConverterFactory(GsonConverterFactory.create())
            addCallAdapterFactory(AppCallAdapterFactory(null))
            build()
        }
        return retrofit.create(serviceClass)
    }

    fun buildClient(action: Action<OkHttpClient.Builder>?): OkHttpClient {
        return OkHttpClient.Builder().apply {
            dispatcher(dispatcherLazy.value)
            proxySelector(DirectProxySelector())
            val cacheFile = File(AppContextHolder.context.cacheDir,
                StringDecoder.decode(byteArrayOf(), 226))
            // 10 * 1024 * 1024 = 10485760 bytes of on-disk cache.
            cache(Cache(cacheFile, 10L * 1024 * 1024))
            // The SDK level goes between the decoded prefix and a trailing semicolon, so on SDK 33
            // the value ends in "33;".
            val headerValue = oOoOoO0O.decode(byteArrayOf(), 11) + Build.VERSION.SDK_INT + ";"
            addInterceptor(HeaderInterceptor(headerValue))
            connectTimeout(10, TimeUnit.SECONDS)
            writeTimeout(300, TimeUnit.SECONDS)
            readTimeout(300, TimeUnit.SECONDS)
            retryOnConnectionFailure(true)
            addInterceptor(HttpLoggingInterceptor(HttpLogger()).setLevel(HttpLoggingInterceptor.Level.BASIC))
            // Runs last so that the caller's settings win over the defaults above.
            action?.accept(this)
        }.build()
    }

    class HttpLogger : HttpLoggingInterceptor.Logger {

        override fun log(message: String) {
            StorageDirectory.logInfo(oOoOoO0O.decode(byteArrayOf(), 112), message)
        }

    }

    class HeaderInterceptor(val headerValue: String) : Interceptor {

        override fun intercept(chain: Interceptor.Chain): Response {
            val original = chain.request()
            // The header is only added when a value is set; otherwise the request goes out unchanged.
            return if (headerValue.isNotEmpty()) {
                chain.proceed(original.newBuilder()
                    .header(oOoOoO0O.decode(byteArrayOf(), 2), headerValue)
                    .method(original.method, original.body)
                    .build())
            } else {
                chain.proceed(original)
            }
        }

    }

    // Always connects directly, ignoring any proxy configured on the device.
    class DirectProxySelector : ProxySelector() {

        override fun select(uri: URI?): List<Proxy> {
            return mutableListOf(Proxy.NO_PROXY)
        }

        override fun connectFailed(uri: URI?, sa: SocketAddress?, ioe: IOException?) {
        }

    }

}
