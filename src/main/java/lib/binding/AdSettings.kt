package lib.binding

import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil

/**
 * The data-binding settings the sign-in dialog reads before it inflates: [defaultComponent] is the
 * binding component set as default on DataBindingUtil (null when none is set).
 */
object AdSettings {
    val defaultComponent: DataBindingComponent?
        get() = DataBindingUtil.getDefaultComponent()
}
