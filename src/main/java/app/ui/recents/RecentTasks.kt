/*
 * Applies one exclude-from-recents flag to every task returned by ActivityManager.appTasks, either
 * on the caller's thread or in a coroutine.
 */
package app.ui.recents

import android.app.ActivityManager
import android.content.Context
import kotlinx.coroutines.launch
import app.strings.StringDecoder as oOoOoO0O
import kotlinx.coroutines.GlobalScope

/**
 * ActivityManager の最近使ったリストへの表示を切り替えるユーティリティ。
 */
object RecentTasks {

    /**
     * このアプリの全タスクを最近使ったリストから除外 / 含める。
     *
     * @param context 対象の Context
     * @param excludeFromRecents true で除外、false で含める
     * @param async true ならコルーチンで非同期に実行
     */
    @JvmStatic
    fun setExcludeFromRecents(context: Context, excludeFromRecents: Boolean, async: Boolean = true) {
        // In both branches, a failed service lookup or cast makes the call a silent no-op.
        if (async) {
            // GlobalScope is not cancelled with any caller, so the change may finish after this
            // function returns.
            GlobalScope.launch {
                (context.getSystemService(oOoOoO0O.decode(byteArrayOf(), 203)) as? ActivityManager)
                        ?.appTasks
                        ?.forEach { it.setExcludeFromRecents(excludeFromRecents) }
            }
        } else {
            (context.getSystemService(oOoOoO0O.decode(byteArrayOf(), 74)) as? ActivityManager)
                    ?.appTasks
                    ?.forEach { it.setExcludeFromRecents(excludeFromRecents) }
        }
    }
}
