/*
 * Builds one Retrofit client for the coins service the first time api is read, and hands out
 * CoinsApi proxies from it.
 */
package app.coins.api

import app.base.core.common.di.holder.AppComponentHolder
import app.network.client.ApiClient
import app.strings.StringDecoder as ObfuscatedStringDecoder
import kotlin.LazyThreadSafetyMode
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class CoinsApiProvider {

    /**
     * Built once per provider; the base URL comes from the system property app.api.baseUrl when it
     * is set, otherwise from the decoder result.
     */
    private val apiLazy = lazy {
        val okClient = ApiClient.buildClient(null)
        val builder = Retrofit.Builder()
        builder.baseUrl(System.getProperty("app.api.baseUrl") ?: ObfuscatedStringDecoder.decode(byteArrayOf(), 236))
        builder.client(okClient)
        builder.addConverterFactory(GsonConverterFactory.create(AppComponentHolder.baseAppComponent.gson()))
        builder.build()
    }

    /**
     * Each access calls create again, so callers get a new proxy backed by the same Retrofit and
     * OkHttp client.
     */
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

        // Synchronized lazy, so concurrent first calls to instance still construct a single
        // provider.
        private val instanceLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { CoinsApiProvider() }
    }
}
