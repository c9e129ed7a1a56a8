package app.core.data.store

/** An event of the data store that a view model's error logger receives; callers only pass it. */
open class StorageEvent
