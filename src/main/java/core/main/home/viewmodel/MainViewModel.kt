package core.main.home.viewmodel

import androidx.lifecycle.ViewModel

/** The main screen's view model, shared by the pages of its tabs (the wallet page asks for it). */
class MainViewModel : ViewModel()
