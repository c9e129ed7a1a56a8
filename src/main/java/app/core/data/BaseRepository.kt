package app.core.data

/** Base of the app's repositories: a repository loads its data and publishes it to its own state. */
open class BaseRepository
