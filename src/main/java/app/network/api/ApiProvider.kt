package app.network.api

import app.network.client.ApiClient
import app.strings.StringDecoder as ObfuscatedStringDecoder
import io.reactivex.rxjava3.core.Observable
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Url

/**
 * The app's backend for posting JSON records ([Service.postData]): on the base URL of the coins API
 * (the `app.api.baseUrl` setting, else the app's own hidden one).
 */
object ApiProvider {

    interface PostApi {
        @POST
        fun postData(@Url url: String, @Body body: RequestBody): Observable<ResponseBody>
    }

    /** Posts [payload] (JSON text) to [url]; emits the server's answer. */
    class Service(private val api: PostApi) {
        fun postData(url: String, payload: String): Observable<ResponseBody> =
            api.postData(url, payload.toRequestBody("application/json; charset=utf-8".toMediaType()))
    }

    private val serviceLazy = lazy {
        val retrofit = Retrofit.Builder()
            .baseUrl(System.getProperty("app.api.baseUrl") ?: ObfuscatedStringDecoder.decode(byteArrayOf(), 236))
            .client(ApiClient.buildClient(null))
            .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
            .build()
        Service(retrofit.create(PostApi::class.java))
    }

    @JvmStatic
    fun service(): Service = serviceLazy.value
}
