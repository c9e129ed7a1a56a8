/*
 * Keeps a single process-wide holder whose provider, instance and version fields callers set and
 * read directly.
 */
package app.cache

import app.cache.state.InstanceState
import app.strings.StringDecoder as ByteStrings

class ProviderHolder {
    @JvmField
    var provider: LoaderConfig? = null
    @JvmField
    var instance: InstanceState? = null
    @JvmField
    var version = ByteStrings.decode(byteArrayOf(), 221)

    companion object {
        init {
            ByteStrings.decode(byteArrayOf(), 2)
        }

        // Kotlin's default lazy mode is synchronized, so concurrent first calls to get build only
        // one holder.
        private val holder = lazy { ProviderHolder() }

        fun get(): ProviderHolder = holder.value

        /** The one holder, as [get]. */
        fun getInstance(): ProviderHolder = get()
    }
}
