/*
 * Turns an Int callback into a refresh of the store's listener using the controller's lastColumn;
 * it does nothing when no listener is set.
 */
package app.phrase.data.repo

class PhraseUpdateAction(val loader: PhraseController) : (Int) -> Unit {
    override fun invoke(value: Int) {
        loader.store.listener?.refresh(loader.lastColumn)
    }
}
