package app.core.callback

/** The config handed to a page when it is set up (the tree's bag config base). */
typealias BagConfigBase = app.base.helper.BagConfigBase

/** Called once a page's config is ready, to set the page up with it. */
interface HomeAdCallback {
    fun onSetup(config: BagConfigBase)
}
