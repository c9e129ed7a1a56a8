/*
 * Contract for registering a lifecycle owner and exposing an RxJava stream of Fragments.
 */
package app.fragment.host

import io.reactivex.rxjava3.core.Observable
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner

interface FragmentHost {
    fun register(request: LifecycleOwner)
    fun getFragmentStream(): Observable<Fragment>
}
