package app.common.config

import app.base.lib.framework.data.storage.file.FileStoreProvider
import io.reactivex.rxjava3.core.Observable

/** Reads the app's stored JSON files (such as the step record the step provider writes) by name. */
object BubbleConfig {

    @JvmStatic
    fun api(): Api = Api

    object Api {
        /** Emits the content stored under [name]; fails when nothing was stored under it. */
        fun fetchConfig(name: String): Observable<String> = FileStoreProvider.get().observe(name)
    }
}
