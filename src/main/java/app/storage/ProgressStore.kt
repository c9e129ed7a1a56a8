package app.storage

import app.common.base.util.storage.kv.SessionStore

/** The download tasks' progress: each task's tag keeps its download id, in SharedPreferences "download_progress". */
object ProgressStore : SessionStore("download_progress") {

    fun save(tag: String, value: String) = putString(tag, value)
}
