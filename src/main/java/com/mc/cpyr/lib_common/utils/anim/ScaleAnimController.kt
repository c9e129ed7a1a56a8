/*
 * Passes "scaleX" to AnimController.start, which stretches only horizontally; values 1f, 1.2f, 1f
 * pulse the width.
 */
package com.mc.cpyr.lib_common.utils.anim

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData

/** Animates a view's scaleX. */
class ScaleAnimController(owner: LifecycleOwner, callback: (MutableLiveData<Boolean>) -> Unit) :
    AnimController(owner, callback) {
    override val property: String get() = "scaleX"
}
