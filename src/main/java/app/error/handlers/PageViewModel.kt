package app.error.handlers

import O000.oO0oo0OO.oO0oo0OO.oO0oo0OO.oOOoooOo.Oooo0OO
import app.error.handlers.bootstrap.Bootstrap
import app.event.bus.EventBus
import app.ui.entity.CardEntity
import app.strings.StringDecoder as ObfuscatedStringDecoder
import app.viewmodel.flow.ViewModelBase
import app.viewmodel.transform.EventTransformer
import java.util.Objects
import o0OOOO0O.o00oOO.o0000oO

class PageViewModel internal constructor() : ViewModelBase() {
    val pageLiveData = o0000oO<Int>()
    val titleLiveData = o0000oO<Int>()
    val countLiveData = o0000oO<Int>()
    val errorLiveData = o0000oO<Int>()
    var data: CardEntity? = null
    val lazyValue = lazy { Bootstrap() }

    init {
        Objects.requireNonNull(lazyValue.value)
        val watcherTag: String = ObfuscatedStringDecoder.decode(byteArrayOf(), 98)
        val eventBusObservable = EventBus.getDefault().observe(watcherTag)
            .o0OO000o(
                EventTransformer(
                    watcherTag,
                    CardEntity::class.java
                )
            )
        eventBusObservable
            .o0oo0OoO(Oooo0OO.oO0oo0OO())
            .o0O0Oo0(ResultObserver<Any>(this), NoopErrorHandler)
    }
}
