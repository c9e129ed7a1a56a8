/*
 * Turns a FragmentProvider into its fragment; any other input throws ClassCastException.
 */
package app.route.fragment

import app.fragment.provider.FragmentProvider
import io.reactivex.rxjava3.functions.Function

object Unwrapper :
    Function<Any, Any> {
    override fun apply(value: Any): Any {
        return (value as FragmentProvider).getFragment()
    }
}
