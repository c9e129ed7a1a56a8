package app.route.fragment

import androidx.fragment.app.Fragment
import io.reactivex.rxjava3.functions.Function

/** Maps a provider's page (a FragmentProvider) to its fragment, through [Unwrapper]. */
class FragmentMapper : Function<Any, Fragment> {
    override fun apply(value: Any): Fragment = Unwrapper.apply(value) as Fragment

    companion object {
        @JvmField
        val INSTANCE = FragmentMapper()
    }
}
