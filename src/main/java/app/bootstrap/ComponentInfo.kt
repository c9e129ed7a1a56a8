package app.bootstrap

import app.core.AppComponent
import app.core.FeatureFlags

/** The app component the SDK runs with and its feature switches. */
class ComponentInfo(val component: AppComponent, val flags: FeatureFlags)
