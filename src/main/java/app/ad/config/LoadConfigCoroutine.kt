/*
 * Opens a config session and hands the outcome to the current QueryBuilder's pending channel as a
 * Slot.
 */
package app.ad.config

import app.ad.listener.QueryBuilder
import app.core.remote.config.manager.ConfigManager
import app.data.function.Slot
import app.strings.StringDecoder

internal suspend fun loadConfigCoroutine() {
    val result = try {
        val data = ConfigHelper.openSession(ConfigManager.getInstance().options)
        Slot(0, StringDecoder.decode(byteArrayOf(), 196), data)
    } catch (e: Exception) {
        e.printStackTrace()
        // Any Exception becomes code 1 carrying its message, which may be null.
        Slot(1, e.message)
    }
    QueryBuilder.DEFAULT.current().pending.send(result)
}
