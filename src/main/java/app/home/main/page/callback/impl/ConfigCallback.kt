package app.home.main.page.callback.impl

import app.main.MainActivity
import app.video.AutoVideoRunnable

/** Run by the main page 15 s after it starts: starts the inactivity auto-video check, which repeats itself. */
class ConfigCallback(private val activity: MainActivity) : Runnable {

    override fun run() {
        AutoVideoRunnable(activity).run()
    }
}
