/*
 * Forwards fragment loading and creation to whichever FragmentProvider it currently holds, through
 * one lazily built shared instance. Each call logs first, then reads the held provider once. If no
 * provider is held, load answers false and createFragment returns null, so the provider must be
 * set before use.
 */
package app.fragment2

import androidx.fragment.app.Fragment
import app.core.holder.Holder
import app.data.function.Action
import app.log.logError
import app.log.logInfo
import app.strings.StringDecoder as ByteStringDecoder
import app.strings.StringDecoder

class FragmentLoader private constructor() : Holder<FragmentProvider>(), FragmentProvider {
    companion object {
        /**
         * Kotlin's default lazy is synchronized, so callers on different threads share the one
         * instance.
         */
        private val instanceLazy = lazy {
            FragmentLoader()
        }

        @get:JvmName("instanceValue")
        val instance: FragmentLoader
            get() = instanceLazy.value

        @JvmStatic
        fun getInstance(): FragmentLoader = instanceLazy.value

        // Decoded at class load; the result is not used.
        init {
            ByteStringDecoder.decode(byteArrayOf(), 70)
        }
    }

    override fun load(callback: Action<Boolean>) {
        FragmentTags.logInfo(StringDecoder.decode(byteArrayOf(), 252), StringDecoder.decode(byteArrayOf(), 201))
        // Reading the held value once means the null check and the delegated call see the same
        // provider.
        val loader = value
        if (loader == null) {
            FragmentTags.logError(ByteStringDecoder.decode(byteArrayOf(), 177), StringDecoder.decode(byteArrayOf(), 175))
            // The callback still fires with false, so a caller waiting on it gets an answer.
            callback.accept(false)
            return
        }
        loader.load(callback)
    }

    override fun createFragment(
        index: Int,
        tag: String
    ): Fragment? {
        FragmentTags.logInfo(StringDecoder.decode(byteArrayOf(), 227), StringDecoder.decode(byteArrayOf(), 165) + index)
        val loader = value
        if (loader == null) {
            FragmentTags.logError(StringDecoder.decode(byteArrayOf(), 69), ByteStringDecoder.decode(byteArrayOf(), 131))
            // Null here means no provider was held, not that the provider declined.
            return null
        }
        return loader.createFragment(index, tag)
    }
}
