package com.dn.vi.app.scaffold

import androidx.fragment.app.Fragment

/** The result channel of a fragment's buttons: hands back the code of the button pressed, 0 when none. */
class BtnInterfaceObserver(val fragment: Fragment) : ReactiveFragmentResultObserver<Int>() {
    override fun defaultResult(): Int = 0
}
