/*
 * Builds the RedPackApi Retrofit service when ApiHolder's lazy first asks for it, using
 * ApiHolder.baseUrl with Gson conversion and RxJava 3 calls.
 */
package app.net.logging

import app.core.common.util.net.http.HttpClientFactory
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import io.reactivex.rxjava3.schedulers.Schedulers
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object ApiServiceFactory : () -> RedPackApi {
        override fun invoke(): RedPackApi {
        val builder: Retrofit.Builder = Retrofit.Builder()

        // newBuilder keeps the shared client's settings and adds logging only to this copy.
        val httpClient: OkHttpClient = HttpClientFactory.createClient(true, false)
            .newBuilder()
            .addInterceptor(LoggingInterceptor())
            .build()

        builder.baseUrl(ApiHolder.baseUrl)

        // Observable calls such as sendMsg subscribe on the io scheduler unless the caller picks
        // another.
        builder.addCallAdapterFactory(RxJava3CallAdapterFactory.createWithScheduler(Schedulers.io()))

        builder.addConverterFactory(GsonConverterFactory.create())

        builder.client(httpClient)

        return builder.build().create(RedPackApi::class.java)
    }
}
