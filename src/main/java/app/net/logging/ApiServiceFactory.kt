package app.net.logging

import app.core.common.util.net.http.HttpClientFactory
import oOoOo0OO.oO0oo0OO.oO0oo0OO.oO0oo0OO.o0oo0OoO
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object ApiServiceFactory : () -> RedPackApi {
        override fun invoke(): RedPackApi {
        val builder: Retrofit.Builder = Retrofit.Builder()

        val httpClient: OkHttpClient = HttpClientFactory.createClient(true, false)
            .newBuilder()
            .addInterceptor(LoggingInterceptor())
            .build()

        builder.baseUrl(ApiHolder.baseUrl)

        builder.addCallAdapterFactory(o0oo0OoO.Oooo0OO(O000.oO0oo0OO.oO0oo0OO.oooooOO0.oO0oo0OO.oOOoooOo_3))

        builder.addConverterFactory(GsonConverterFactory.create())

        builder.client(httpClient)

        return builder.build().create(RedPackApi::class.java)
    }
}
