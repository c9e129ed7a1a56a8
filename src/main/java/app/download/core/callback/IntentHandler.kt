/*
 * Handles the start and stop of an intent with a Context, and each call returns an Int result.
 */
package app.download.core.callback

import android.content.Context
import android.content.Intent

/**
 * 意图处理接口
 */
interface IntentHandler {
    fun onIntentStart(context: Context, intent: Intent): Int

    fun onIntentStop(context: Context, intent: Intent): Int
}
