package app.base.core.common.net.http

import app.network.client.ApiClient
import io.reactivex.rxjava3.core.Observable
import okhttp3.OkHttpClient
import okhttp3.Request

/** Plain HTTP requests through the app's OkHttp client: [get] answers the body as text. */
class HttpManager private constructor() {

    private val client: OkHttpClient by lazy { ApiClient.buildClient(null) }

    fun get(url: String): Observable<String> = Observable.fromCallable {
        client.newCall(Request.Builder().url(url).build()).execute().use { it.body?.string() ?: "" }
    }

    companion object {
        private val shared by lazy { HttpManager() }

        @JvmStatic
        fun getInstance(): HttpManager = shared
    }
}
