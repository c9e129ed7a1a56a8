/*
 * Four mutable switches, all on by default; CfgCodeChecker reads analytics, crashReport and push
 * through SdkInitializer's config.
 */
package app.kinetic.sdk.core.config.options

/** Which of the SDK's modules start. */
class SdkOptions {
    var crashReport: Boolean = true
    var push: Boolean = true
    var sync: Boolean = true
    var analytics: Boolean = true

    override fun toString(): String =
        "SdkOptions(crashReport=$crashReport, push=$push, sync=$sync, analytics=$analytics)"
}
