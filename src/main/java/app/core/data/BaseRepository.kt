package app.core.data

import app.viewmodel.flow.ViewModelBase

/**
 * Base of the app's repositories: a repository loads its data and publishes it to its own state.
 * It is a page's view model (the step page gets its [app.step.config.ConfigRepository] from a
 * ViewModelProvider), so it lives as long as the page.
 */
open class BaseRepository : ViewModelBase()
