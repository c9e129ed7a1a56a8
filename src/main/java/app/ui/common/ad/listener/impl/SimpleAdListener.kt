package app.ui.common.ad.listener.impl

import ad.display.model.AdResult
import ad.state.AdRequest
import app.data.function.Action
import common.nativead.template.DefaultNativeAdViewFactory
import ui.nativead.template.NativeAdViewFactory

/**
 * A page's plain ad: the native ad's own view is shown as it comes ([DefaultNativeAdViewFactory]);
 * [Default] takes the load's results and does nothing with them.
 */
open class SimpleAdListener : NativeAdViewFactory by DefaultNativeAdViewFactory() {

    object Default : Action<AdResult<AdRequest>?> {
        override fun accept(t: AdResult<AdRequest>?) {
        }
    }
}
