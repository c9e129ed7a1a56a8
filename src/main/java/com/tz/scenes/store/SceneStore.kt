package com.tz.scenes.store

import app.common.base.util.storage.kv.SessionStore

/**
 * The scene engine's store: [kv] keeps its values (SharedPreferences "scene_store"; the app's MMKV
 * can't load here). [lastLevel] is the battery level the battery scene last showed at (0: none yet).
 */
class SceneStore private constructor() {

    val kv: SessionStore = SessionStore("scene_store")

    fun lastLevel(): Int = kv.decodeInt(KEY_LAST_LEVEL, 0)

    fun setLastLevel(level: Int) = kv.encode(KEY_LAST_LEVEL, level)

    companion object {
        private const val KEY_LAST_LEVEL = "last_level"
        private val instance by lazy { SceneStore() }

        @JvmStatic
        fun get(): SceneStore = instance
    }
}
