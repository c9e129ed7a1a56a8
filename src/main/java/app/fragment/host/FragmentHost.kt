package app.fragment.host

import O000.oO0oo0OO.oO0oo0OO.Oooo0OO.Oooo000
import androidx.fragment.app.Fragment
import shared.ads.AdRequestParams

interface FragmentHost {
    fun register(request: AdRequestParams)
    fun getFragmentStream(): Oooo000<Fragment>
}
