package app.home.ui.state

import androidx.lifecycle.ViewModel

/** The view model of the award dialog ([app.chat.home.PromoDialog]); it keeps no state of its own. */
class PromoViewModel : ViewModel()
