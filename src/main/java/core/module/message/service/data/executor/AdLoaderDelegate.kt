package core.module.message.service.data.executor

import java.util.concurrent.ThreadPoolExecutor

/** The shared pool the chat message pump runs on, made once on first use. */
object AdLoaderDelegate {

    @JvmField
    val lock = Any()

    @JvmField
    var instance: ThreadPoolProxy? = null

    /** Holds the pool's sizes and, once started, its [executor]. */
    class ThreadPoolProxy(val corePoolSize: Int, val maximumPoolSize: Int, val keepAliveTime: Long) {
        var executor: ThreadPoolExecutor? = null
    }
}
