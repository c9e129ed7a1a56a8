package app.kit.log

import com.kits.core.base.util.log.EventBuilder
import java.util.concurrent.locks.ReentrantReadWriteLock

/**
 * The app's xlog logger: [IMPL_LOCK] guards the xlog appender (taken for writing while its files
 * are closed and copied), [flushCallback] runs after such a copy, [getLogger] gives a tagged logger.
 */
object VLog {

    @JvmField
    val IMPL_LOCK = ReentrantReadWriteLock()

    @JvmField
    var flushCallback: Runnable? = null

    @JvmStatic
    fun getLogger(tag: String): EventBuilder.Logger = EventBuilder.create(tag)
}
