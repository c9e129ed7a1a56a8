package app.feed.model

/** Told when a news list's first page has loaded (true) or failed (false). */
fun interface LoadListener {
    fun onLoaded(ok: Boolean)
}
