package app.coins.api

import app.json.JsonProvider
import app.network.buildCustomOkHttpClient
import app.strings.StringDecoder as ObfuscatedStringDecoder
import kotlin.LazyThreadSafetyMode
import o0OO000.o0000oO.oO0oo0OO.oO0oo0OO
import o0OO000.oo0O0O0O_2
import oOoOo0OO.oO0oo0OO.oO0oo0OO.oO0oo0OO.o0oo0OoO

class CoinsApiProvider {

    private val apiLazy = lazy {
        val okClient = buildCustomOkHttpClient(true, false)
        val builder = oo0O0O0O_2.Oooo0OO()
        builder.oO0oo0OO(ObfuscatedStringDecoder.decode(byteArrayOf(), 236))
        builder.oOOoooOo(okClient)
        builder.o0OO000o.add(o0oo0OoO.Oooo0OO(JsonProvider.parser))
        builder.oooo0oOo.add(oO0oo0OO.oOOoooOo())
        builder.Oooo0OO()
    }

    val api: CoinsApi
        get() = apiLazy.value.Oooo0OO(CoinsApi::class.java)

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
