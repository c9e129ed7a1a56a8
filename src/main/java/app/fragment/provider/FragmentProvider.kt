/*
 * Contract for any source that hands out a Fragment on request.
 */
package app.fragment.provider

import androidx.fragment.app.Fragment

interface FragmentProvider {
    fun getFragment(): Fragment
}
