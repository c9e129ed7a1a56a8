/*
 * Declares how an ad request is resolved against a fragment host, and how entries are located or
 * checked by name with a result action.
 */
package app.ad.listener

import app.log.host.FragmentHost
import app.log.host.HostCallback
import ad.display.model.AdResult
import ad.state.AdRequest
import app.data.function.Action

interface AdLoaderDelegate {
    fun resolve(request: AdRequest, host: FragmentHost, action: Action<AdResult<AdRequest>?>): HostCallback?
    fun indexOf(name: String): Int
    fun contains(name: String, action: Action<AdResult<AdRequest>?>): Boolean
}
