package core.module.running.purse.ui.viewmodel

import androidx.lifecycle.ViewModel

/** The wallet page's view model, kept by the hosting activity. */
class PurseViewModel : ViewModel()
