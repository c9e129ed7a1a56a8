/*
 * Gives each accepted request a new view factory as owner, then throws if the dialog's binding is
 * null; a null request fails the cast.
 */
package app.ad.launch

import ad.state.AdRequest
import common.nativead.template.DefaultNativeAdViewFactory as AdRequestCallback
import app.data.function.Action
import java.util.Objects

class AdStateInitializer(val state: AdDialog) : Action<AdRequest?> {
    override fun accept(`object`: AdRequest?) {
        (`object` as AdRequest).owner = AdRequestCallback()
        Objects.requireNonNull(state.binding)
        Objects.requireNonNull(state.binding)
    }
}
