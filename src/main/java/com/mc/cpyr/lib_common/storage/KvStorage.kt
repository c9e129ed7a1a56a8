package com.mc.cpyr.lib_common.storage

import app.common.base.util.storage.kv.SessionStore

/** The app's key-value store; [mmkv] is the store under its MMKV-style encode/decode names. */
object KvStorage {
    @JvmStatic
    fun getInstance(): KvStorage = this

    val mmkv: SessionStore
        get() = SessionStore.instance
}
