/*
 * Holds a loader's settings: the application, an enabled switch, debug and strict switches, and
 * callables that supply a class, a logger and a name. The logger and name callables default to
 * shared singletons. The class also acts as a flag listener and stores each reported flag in the
 * global FlagHolder.
 */
package app.cache

import java.util.concurrent.Callable
import app.cache.listener.FlagListener
import app.env.check.FlagHolder
import android.app.Application
import com.kits.core.base.util.log.EventBuilder
import app.strings.StringDecoder as BuilderStrings
import app.strings.StringDecoder
import app.strings.StringDecoder as ByteStrings

data class LoaderConfig(
    @JvmField val enabled: Boolean = false,
    @JvmField val owner: Application,
    @JvmField val classProvider: Callable<Class<*>>,
    @JvmField val factoryProvider: Callable<EventBuilder.Logger> = ProviderCallable,
    @JvmField val debug: Boolean = false,
    @JvmField val strict: Boolean = false,
    @JvmField val nameProvider: Callable<String> = NameCallable.INSTANCE
) : FlagListener {
    /**
     * Replaces the data-class default so that each field follows a decoded label, and the decoder
     * receives the built text as its last argument.
     */
    override fun toString(): String {
        val builder = StringBuilder()
            .append(StringDecoder.decode(byteArrayOf(), 219)).append(enabled)
            .append(ByteStrings.decode(byteArrayOf(), 64)).append(owner)
            .append(ByteStrings.decode(byteArrayOf(), 4)).append(classProvider)
            .append(ByteStrings.decode(byteArrayOf(), 107)).append(factoryProvider)
            .append(ByteStrings.decode(byteArrayOf(), 80)).append(debug)
            .append(StringDecoder.decode(byteArrayOf(), 18)).append(strict)
            .append(StringDecoder.decode(byteArrayOf(), 217)).append(nameProvider)
        return BuilderStrings.decode(byteArrayOf(-117), 162, builder)
    }

    /** The flag the active-state notifier passes on (whether the app is in use), kept in [FlagHolder]. */
    override fun onFlagChanged(suap: Boolean) {
        FlagHolder.flag.set(suap)
    }
}
