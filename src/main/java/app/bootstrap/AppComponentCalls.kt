package app.bootstrap

import android.app.Activity
import app.core.AppComponent
import app.core.FeatureFlags
import com.tz.gg.pipe.us.DoIProvider
import common.state.BindingState

// SdkBootstrap calls the app component and the ready provider by these names.

/** Keeps the SDK's mode (proxy or direct) as the component's extra parameter. */
internal fun AppComponent.applyMode(mode: String) {
    setOaid(mode)
}

internal fun AppComponent.readyState(): BindingState<Boolean> = checkPrivacyConsent()

internal fun AppComponent.options(): FeatureFlags = getFeatureFlags()

internal fun AppComponent.onActivityCreated(activity: Activity) = onActivityStarted(activity)

internal fun DoIProvider.onAppReady() = run()
