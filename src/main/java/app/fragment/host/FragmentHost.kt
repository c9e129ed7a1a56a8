package app.fragment.host

import io.reactivex.rxjava3.core.Observable
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner as AdRequestParams

interface FragmentHost {
    fun register(request: AdRequestParams)
    fun getFragmentStream(): Observable<Fragment>
}
