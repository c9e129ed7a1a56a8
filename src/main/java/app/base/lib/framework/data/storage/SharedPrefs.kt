package app.base.lib.framework.data.storage

import app.common.base.util.storage.kv.SessionStore

/** The app's settings (e.g. the step limit chosen in the settings), kept in SharedPreferences "shared_prefs". */
object SharedPrefs : SessionStore("shared_prefs")
