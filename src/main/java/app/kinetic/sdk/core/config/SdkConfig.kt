package app.kinetic.sdk.core.config

import app.kinetic.sdk.core.config.options.SdkOptions
import bridge.core.api.init.callback.ConfigResultCallback

/** How the SDK starts: its module [options] and an optional listener of its config results. */
class SdkConfig(val options: SdkOptions, val listener: ConfigResultCallback?)
