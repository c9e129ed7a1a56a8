package app.launch

import android.content.Context
import android.content.Intent
import app.download.core.callback.IntentHandler
import app.main.MainActivity

class DeepLinkLauncher : IntentHandler {

    override fun onIntentStart(context: Context, intent: Intent): Int = -1

    override fun onIntentStop(context: Context, intent: Intent): Int {
        val targetIntent = Intent(context, MainActivity::class.java)
        if (intent != null) {
            val dataUri = intent.data
            if (dataUri != null) {
                targetIntent.data = dataUri
            }
        }
        context.startActivity(targetIntent)
        return 0
    }
}
