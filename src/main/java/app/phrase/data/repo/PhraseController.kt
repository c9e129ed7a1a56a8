package app.phrase.data.repo

/** What [PhraseUpdateAction] updates: a store whose listener refreshes a column, and the last column. */
class PhraseController(val store: Store) {
    var lastColumn: Int = 0

    class Store {
        var listener: Listener? = null
    }

    fun interface Listener {
        fun refresh(column: Int)
    }
}
