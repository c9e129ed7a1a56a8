package app.ad.launch

import ad.state.AdRequest
import app.ad.callback.AdRequestCallback
import app.data.function.Action
import java.util.Objects

class AdStateInitializer<T>(val state: AdDialog) : Action<Any> {
    override fun accept(`object`: Any) {
        (`object` as AdRequest).callback = AdRequestCallback()
        Objects.requireNonNull(AdDialog.binding(state))
        Objects.requireNonNull(AdDialog.binding(state))
    }
}
