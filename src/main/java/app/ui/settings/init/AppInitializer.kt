package app.ui.settings.init

import o0OOOO0O.o00oOO.o0000oO
import o0OOOO0O.oOoOo0OO.oOoOoO0O
import com.base.library.core.arch.mvvm.viewmodel.BaseViewModel

class AppInitializer : BaseViewModel() {

    init {
        // The decoded text and the created holder are not stored.
        oOoOoO0O.oO0OoOO(byteArrayOf(), 55)
        o0000oO<Any>()
    }
}
