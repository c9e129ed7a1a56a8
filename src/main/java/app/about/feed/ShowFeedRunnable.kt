/*
 * Opens a page whose path carries the user id, device id and channel from SdkBootstrap as an
 * encoded query string. When run, it launches a coroutine in the fragment's lifecycleScope, which
 * runs on the main thread and is cancelled if the fragment's lifecycle ends first. The pairs are
 * joined as key=value with a decoded separator and base64url-encoded with okio. The result is
 * appended to a decoded prefix and handed to PageNavigator with two further decoded values. Debug
 * switch 1 logs both the plain and the encoded parameters.
 */
package app.about.feed

import androidx.lifecycle.lifecycleScope
import com.vellafen.openlib.ui.about.AboutFragment
import debug.DebugSwitch
import com.kits.core.base.util.log.EventBuilder
import kotlinx.coroutines.launch
import app.strings.StringDecoder as oOoOoO0O
import okio.ByteString.Companion.toByteString
import app.bootstrap.SdkBootstrap
import app.web.bridge.webview.PageNavigator
import app.init3.ActivityTracker
import app.common.builder.BuilderDecoder as DecodedConcat
import app.strings.StringDecoder as StringDecoderObf

class ShowFeedRunnable(val fragment: AboutFragment) : Runnable {
    override fun run() {
        // The returned instance is not used.
        ActivityTracker.getInstance()
        fragment.lifecycleScope.launch {
            val sdk = SdkBootstrap.instance
            // The list order fixes the order of the pairs in the query string.
            val feedParamsList = listOf(
                StringDecoderObf.decode(
                    byteArrayOf(),
                    55
                ) to sdk.getUserId(),
                oOoOoO0O.decode(
                    byteArrayOf(),
                    247
                ) to sdk.getDeviceId(),
                oOoOoO0O.decode(
                    byteArrayOf(),
                    88
                ) to sdk.getChannel()
            )
            // For pairs (a,1) and (b,2) with separator S this yields "a=1Sb=2"; the lambda passed
            // to joinToString is the identity.
            val feedParamsString =
                feedParamsList.map { "${it.first}=${it.second}" }
                    .joinToString(oOoOoO0O.decode(byteArrayOf(), 8)) { it }
            // Logging happens only when debug switch 1 is on.
            if (DebugSwitch.isEnabled(1)) {
                EventBuilder.log(
                    DecodedConcat.concat(
                        byteArrayOf(),
                        25,
                        StringBuilder(),
                        feedParamsString
                    )
                )
            }
            // The query string is passed to the page base64url-encoded
            val feedParamsEncrypted =
                feedParamsString.toByteArray().toByteString().base64Url()
            // The same switch also logs the encoded form; its UTF-8 bytes are base64url-encoded,
            // so every 3 bytes become 4 characters.
            if (DebugSwitch.isEnabled(1)) {
                EventBuilder.log(
                    oOoOoO0O.decode(
                        byteArrayOf(),
                        234
                    ) + feedParamsEncrypted
                )
            }
            val paramsEncryptedPath =
                oOoOoO0O.decode(byteArrayOf(), 237) + feedParamsEncrypted
            // fragment.context is read only after the parameters are built and can be null if the
            // fragment has detached by then.
            PageNavigator.open(
                fragment.context,
                PageNavigator.NavigationParams(
                    paramsEncryptedPath,
                    oOoOoO0O.decode(
                        byteArrayOf(),
                        123
                    ),
                    StringDecoderObf.decode(
                        byteArrayOf(),
                        60
                    )
                )
            )
        }
    }
}
