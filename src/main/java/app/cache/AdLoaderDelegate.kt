package app.cache

interface AdLoaderDelegate {
    companion object {
        val EMPTY: AdLoaderDelegate = NullImpl()

        // No-op implementation used when no delegate is available.
        class NullImpl : AdLoaderDelegate
    }
}
