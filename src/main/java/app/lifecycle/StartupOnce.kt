package app.lifecycle

import android.app.Application

/** The app's one-time start-up holder: keeps the [application] it was made for (ComponentHolder makes it once). */
class StartupOnce(val application: Application)
