package com.lib.sdk.core.net.api

import app.network.client.ApiClient
import io.reactivex.rxjava3.core.Observable
import okhttp3.ResponseBody
import retrofit2.http.GET
import retrofit2.http.Url
import app.strings.StringDecoder as ObfuscatedStringDecoder

/**
 * GET requests to the app's backend, on the base URL of the coins API (the `app.api.baseUrl`
 * setting, else the app's own hidden one, as app/network/api/ApiProvider): [request] emits the
 * answer's text, fetched off the main thread.
 */
class ApiService private constructor() {

    interface GetApi {
        @GET
        fun get(@Url url: String): Observable<ResponseBody>
    }

    companion object {
        private val lazyInstance = lazy { ApiService() }

        @JvmStatic
        fun getInstance(): ApiService = lazyInstance.value
    }

    private val api: GetApi by lazy {
        ApiClient.createService(
            System.getProperty("app.api.baseUrl") ?: ObfuscatedStringDecoder.decode(byteArrayOf(), 236),
            GetApi::class.java, null
        )
    }

    fun request(path: String): Observable<String> = api.get(path).map { it.string() }
}
