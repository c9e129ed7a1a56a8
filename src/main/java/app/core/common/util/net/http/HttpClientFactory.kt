package app.core.common.util.net.http

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import java.net.Proxy
import java.util.concurrent.TimeUnit

/** Builds the OkHttp clients of the app's API services. */
object HttpClientFactory {

    /**
     * A client with the app's timeouts; [logging] logs each call's line, [allowProxy] false connects
     * directly whatever proxy the system sets.
     */
    fun createClient(logging: Boolean, allowProxy: Boolean): OkHttpClient {
        return OkHttpClient.Builder().apply {
            connectTimeout(10, TimeUnit.SECONDS)
            readTimeout(30, TimeUnit.SECONDS)
            writeTimeout(30, TimeUnit.SECONDS)
            retryOnConnectionFailure(true)
            if (!allowProxy) proxy(Proxy.NO_PROXY)
            if (logging) addInterceptor(HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BASIC))
        }.build()
    }
}
