package app.global

import android.os.Handler
import android.os.Looper

/**
 * 类 文 件 : Globals
 */
object Globals {

    /**
     * 主线程 Handler，首次使用时创建
     */
    @JvmStatic
    val mainHandler: Lazy<Handler> = lazy {
        Handler(Looper.getMainLooper())
    }

}
