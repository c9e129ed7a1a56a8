package app.home.main.page.callback.impl

import app.main.MainActivity
import com.tz.gg.kits.kl.KHReceiver

/**
 * Hears the home-key / recent-apps messages of [KHReceiver] for the main page: leaving the app
 * counts as the page being paused and ends the user's active time.
 */
class HomeKeyListener(private val activity: MainActivity) : KHReceiver.MessageListener {

    override fun onMessage(msg: String) {
        activity.isPaused = true
        activity.lastActiveTime = System.currentTimeMillis()
    }
}
