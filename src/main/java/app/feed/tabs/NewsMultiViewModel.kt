package app.feed.tabs

/** The channel-tabs page's model is the feed's page source (tab list and per-tab listeners). */
typealias NewsMultiViewModel = PageSource

typealias NewsMultiViewModelFactory = PageSourceFactory
