package app.base.lib.arch.bus.rx

import app.base.lib.framework.data.storage.file.FileStoreProvider

/**
 * The app's stored-data stream: [bus] is the store of named JSON caches (the same store as
 * [FileStoreProvider]); observing a name emits what was saved under it.
 */
class RxBus private constructor() {

    fun bus(): FileStoreProvider.FileStore = FileStoreProvider.get()

    companion object {
        @JvmStatic
        val instance: RxBus by lazy { RxBus() }
    }
}
