/*
 * Prepares an outgoing AdRequest by attaching a new AdUnitViewContainerImpl as its delegation and
 * adding the extra key-value pair taken from the view model's config.
 */
package app.popup.actions

import ad.state.AdRequest
import ad.view.AdUnitViewContainerImpl
import app.data.function.Action

class ViewModelInitConsumer<T>(val viewModel: GlobalState) : Action<T> {

    @Throws(Throwable::class)
    override fun accept(t: T) {
        (t as AdRequest).apply {
            delegation = AdUnitViewContainerImpl()
            putExtra(viewModel.config().extraKey, viewModel.config().extraValue)
        }
    }
}
