/*
 * Stores each mapped CardEntity in its PageViewModel, then passes each non-null field to oo00O0OO
 * on a holder.
 */
package app.error.handlers

import io.reactivex.rxjava3.functions.Consumer
import app.ui.entity.CardEntity

class ResultObserver<T> internal constructor(val viewModel: PageViewModel) :
    Consumer<CardEntity> {
    override fun accept(data: CardEntity) {
        viewModel.data = data
        // Pairing is by order, not name: title feeds pageLiveData and imageRes feeds
        // errorLiveData.
        data?.title?.let {
            viewModel.pageLiveData.oo00O0OO(it)
        }
        viewModel.data?.subtitle?.let {
            viewModel.titleLiveData.oo00O0OO(it)
        }
        viewModel.data?.highlighted?.let {
            viewModel.countLiveData.oo00O0OO(it)
        }
        viewModel.data?.imageRes?.let {
            viewModel.errorLiveData.oo00O0OO(it)
        }
    }
}
