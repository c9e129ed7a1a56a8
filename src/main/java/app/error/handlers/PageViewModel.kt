/*
 * Holds the latest CardEntity and four integer holders for a page, filled from a FileStoreProvider
 * stream. Construction forces the lazy Bootstrap, observes the store under a decoded tag, and maps
 * each emission through EventTransformer. Results reach ResultObserver on the main thread, which
 * writes them back here, while stream errors go to NoopErrorHandler.
 */
package app.error.handlers

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import app.error.handlers.bootstrap.Bootstrap
import app.base.lib.framework.data.storage.file.FileStoreProvider
import app.ui.entity.CardEntity
import app.strings.StringDecoder as ObfuscatedStringDecoder
import app.viewmodel.flow.ViewModelBase
import app.ad.dialog.AwardJsonParser as EventTransformer
import java.util.Objects
import o0OOOO0O.o00oOO.o0000oO

class PageViewModel internal constructor() : ViewModelBase() {
    val pageLiveData = o0000oO<Int>()
    val titleLiveData = o0000oO<Int>()
    val countLiveData = o0000oO<Int>()
    val errorLiveData = o0000oO<Int>()
    var data: CardEntity? = null
    /**
     * Read at once in init, so Bootstrap's companion init runs before any subscription starts.
     */
    val lazyValue = lazy { Bootstrap() }

    init {
        Objects.requireNonNull(lazyValue.value)
        // One tag serves both the observe call and the transformer, so stream and mapping share a
        // key.
        val watcherTag: String = ObfuscatedStringDecoder.decode(byteArrayOf(), 98)
        val eventBusObservable = FileStoreProvider.get().observe(watcherTag)
            .map(
                EventTransformer(
                    watcherTag,
                    CardEntity::class.java
                )
            )
        // Delivery on the main thread means ResultObserver's writes run there.
        addDisposable(eventBusObservable
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(ResultObserver<Any>(this), NoopErrorHandler))
    }
}
