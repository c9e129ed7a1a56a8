package app.about.feed

import androidx.lifecycle.lifecycleScope
import com.vellafen.openlib.ui.about.AboutFragment
import debug.DebugSwitch
import framework.log.EventBuilder
import kotlinx.coroutines.launch
import o0OOOO0O.oOoOo0OO.oOoOoO0O
import okio.ByteString.Companion.toByteString
import app.bootstrap.SdkBootstrap
import app.web.bridge.webview.PageNavigator
import app.init3.ActivityTracker
import strings.append.DecodedConcat
import strings.decode.StringDecoderObf

class ShowFeedRunnable(val fragment: AboutFragment) : Runnable {
    override fun run() {
        ActivityTracker.getInstance()
        fragment.lifecycleScope.launch {
            val sdk = SdkBootstrap.instance
            val feedParamsList = listOf(
                StringDecoderObf.decode(
                    byteArrayOf(),
                    55
                ) to sdk.getUserId(),
                oOoOoO0O.oO0OoOO(
                    byteArrayOf(),
                    247
                ) to sdk.getDeviceId(),
                oOoOoO0O.oO0OoOO(
                    byteArrayOf(),
                    88
                ) to sdk.getChannel()
            )
            val feedParamsString =
                feedParamsList.map { "${it.first}=${it.second}" }
                    .joinToString(oOoOoO0O.oO0OoOO(byteArrayOf(), 8)) { it }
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
            if (DebugSwitch.isEnabled(1)) {
                EventBuilder.log(
                    oOoOoO0O.oO0OoOO(
                        byteArrayOf(),
                        234
                    ) + feedParamsEncrypted
                )
            }
            val paramsEncryptedPath =
                oOoOoO0O.oO0OoOO(byteArrayOf(), 237) + feedParamsEncrypted
            PageNavigator.open(
                fragment.context,
                PageNavigator.NavigationParams(
                    paramsEncryptedPath,
                    oOoOoO0O.oO0OoOO(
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
