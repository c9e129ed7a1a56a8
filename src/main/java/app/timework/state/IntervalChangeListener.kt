/*
 * Takes a posted response carrying a daily login config, stores its ad-load interval on the
 * manager in milliseconds and reschedules; a null response, config or request returns without
 * change.
 */
package app.timework.state

import androidx.lifecycle.Observer
import app.config.bean.LoginDailyConfig
import app.message.model.ApiResponse2 as ApiResponse
object IntervalChangeListener : Observer<Any?> {

    override fun onChanged(value: Any?) {
        val response = value as ApiResponse<*>? ?: return
        val config = response.data as LoginDailyConfig? ?: return
        val request = config.adLoadRequest ?: return

        // Interval is given in seconds; defaults to one day.
        val seconds = request.interval.toLongOrNull() ?: 86400L
        // For example, a non-numeric interval such as "abc" falls back to 86400 s, which becomes
        // 86,400,000 ms.
        TimeWorkManager.intervalMillis = seconds * 1_000

        TimeWorkManager.reschedule()
    }
}
