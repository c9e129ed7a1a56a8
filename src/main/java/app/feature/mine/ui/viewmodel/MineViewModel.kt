package app.feature.mine.ui.viewmodel

import androidx.lifecycle.ViewModel

/** The Mine tab's view model, shared by its dialogs (the WeChat login dialog creates it). */
class MineViewModel : ViewModel()
