package app.body.viewmodel

import java.util.Objects

import O000.oO0oo0OO.oO0oo0OO.oO0oo0OO.oOOoooOo.Oooo0OO

import app.ad.dialog.EntityKey
import app.body.model.BodyData
import app.body.stub.BodyStub
import app.core.data.store.DataStoreProvider
import app.viewmodel.flow.ViewModelBase

import o0OOOO0O.o00oOO.o0000oO

class BodyViewModel : ViewModelBase() {

    private val dataLazy: Lazy<BodyStub> = lazy { BodyStub() }

    var bodyData: BodyData? = null
    val genderLiveData = o0000oO<Int?>()
    val birthLiveData = o0000oO<Int?>()
    val heightLiveData = o0000oO<Int?>()
    val weightLiveData = o0000oO<Int?>()

    init {
        // Forces creation of the lazily held stub.
        Objects.requireNonNull(dataLazy.value)
        val observable = DataStoreProvider.getStore().collection("body:db")
            .observe(EntityKey("body:db", BodyData::class.java))
        val disposable = observable.o0oo0OoO(Oooo0OO.oO0oo0OO()).o0O0Oo0(
            (BodyDataObserver(this)), (NoOpErrorConsumer)
        )
        addDisposable(disposable)
    }

}
