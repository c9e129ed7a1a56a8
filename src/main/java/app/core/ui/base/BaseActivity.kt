package app.core.ui.base

/** The app's base activity, under the name the tab container checks for. */
typealias BaseActivity = app.base.ui.HomeAdCallback
