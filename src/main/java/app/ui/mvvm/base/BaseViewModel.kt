/*
 * Holds the two events that BaseBindingFragment reads: finish requests and loading messages.
 */
package app.ui.mvvm.base

import app.model.tag.TaggedString
import app.viewmodel.flow.ViewModelBase
import o0OOOO0O.o00oOO.o0000oO

abstract class BaseViewModel : ViewModelBase() {
    val finishEvent = o0000oO<Boolean>()
    val messageEvent = o0000oO<TaggedString>()
}
