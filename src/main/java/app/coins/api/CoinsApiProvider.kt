package app.coins.api

import app.network.buildCustomOkHttpClient
import app.strings.StringDecoder as ObfuscatedStringDecoder
import kotlin.LazyThreadSafetyMode
import io.reactivex.rxjava3.schedulers.Schedulers
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

class CoinsApiProvider {

    private val apiLazy = lazy {
        val okClient = buildCustomOkHttpClient(true, false)
        val builder = Retrofit.Builder()
        builder.baseUrl(ObfuscatedStringDecoder.decode(byteArrayOf(), 236))
        builder.client(okClient)
        builder.addCallAdapterFactory(RxJava3CallAdapterFactory.createWithScheduler(Schedulers.io()))
        builder.addConverterFactory(GsonConverterFactory.create())
        builder.build()
    }

    val api: CoinsApi
        get() = apiLazy.value.create(CoinsApi::class.java)

    companion object {
        /**
         * This method makes sure that we always return the same instance.
         *
         * @return Instance of [CoinsApiProvider]
         */
        val instance: CoinsApiProvider
            get() = instanceLazy.value

        private val instanceLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { CoinsApiProvider() }
    }
}
