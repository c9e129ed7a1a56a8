package app.ui.mvvm.base

import app.model.tag.TaggedString
import app.viewmodel.flow.ViewModelBase as oO0oo0OO
import o0OOOO0O.o00oOO.o0000oO

abstract class BaseViewModel : oO0oo0OO() {
    val finishEvent = o0000oO<Boolean>()
    val messageEvent = o0000oO<TaggedString>()
}
