/*
 * Handles a host with two native ad view factories; returns a Boolean.
 */
package app.log.host

import ui.nativead.template.NativeAdViewFactory

interface HostCallback {
    fun handle(host: FragmentHost, factory: NativeAdViewFactory, data: NativeAdViewFactory): Boolean
    fun close()
}
