/*
 * Holds the default MMKV instance in one lazily created, shared store.
 */
package com.app.client.main.util

import com.tencent.mmkv.MMKV

class MmkvStore {

    val kv: MMKV = MMKV.defaultMMKV()

    companion object {
        val instance by lazy { MmkvStore() }
    }
}
