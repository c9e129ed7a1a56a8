/*
 * Lets a page running inside WbTallaRa drive this activity through a callback, which WbTallaRa
 * gets on creation. The callback forwards page events to EventBroadcaster, reports whether an ad
 * slot exists, loads splash ads and sends a numeric result back through returnAdResult, moves or
 * resets the WebView inside the root FrameLayout, and finishes the activity on request.
 * adContainer and currentUrl are the only mutable state. View changes are posted to
 * MainThreadExecutor rather than run in the calling thread.
 */
package app.tallara

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.FrameLayout
import com.libVigame.draw.WbTallaRa
import androidx.fragment.app.FragmentActivity
import app.strings.StringDecoder as ByteStringDecoder
import net.qgandroidvmk.dchctsapple.R
import app.data.function.Action
import app.ad.listener.AdLoader
import app.sdk.AdSdk
import ad.display.model.AdResult as AdEvent
import ad.state.AdRequest
import app.bootstrap.EventBroadcaster
import app.h5.play.ad.ClearWebViewTask as WebViewResetTask
import app.h5.play.ad.AdLayoutTask as WebViewResizeTask
import com.kits.core.base.util.log.EventBuilder as LogFactory
import app.base.ui.HomeAdCallback
import app.strings.StringDecoder as ObfuscatedStringDecoder
import app.strings.StringDecoder
import app.strings.StringDecoder as LogTextBuilder
import sdk.view.util.cleanup.ViewReleaser
import support.core.os.thread.executor.MainThreadExecutor

class TallaRaActivity : HomeAdCallback() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The same WbTallaRa instance is opened and handed to the callback, so ad results go back
        // to the instance that is showing the page.
        val tallaRa = WbTallaRa(this)
        tallaRa.openTallaRa(this, false, TallaRaCallback(this, tallaRa))
    }

    /**
     * Overrides the base hook with no work.
     */
    override fun onSetup() {}

    class TallaRaCallback(
        @JvmField val activity: FragmentActivity,
        @JvmField val tallaRa: WbTallaRa
    ) : WbTallaRa.oO0oo0OO {

        /**
         * Only cleared in this class, so it holds a container only if outside code assigns this
         * public field.
         */
        @JvmField
        var adContainer: ViewGroup? = null

        /**
         * Last placement name given to oOOoooOo, or the fallback used when that name was null or
         * empty.
         */
        @JvmField
        var currentUrl: String = ""

        /**
         * Logs the event name and parameter count first, so calls with an empty name are still
         * logged before being dropped.
         */
        override fun Oooo0OO(eventName: String?, params: Map<String, String>?) {
            val log = logger()
            val builder = StringBuilder()
            LogTextBuilder.decode(byteArrayOf(), 81, builder, eventName)
            log.debug(
                builder.append(ByteStringDecoder.decode(byteArrayOf(), 89))
                    .append(params?.size).append(')').toString()
            )
            if (eventName.isNullOrEmpty()) return
            // A null parameter map becomes an empty map, so listeners always receive a map.
            EventBroadcaster.dispatchEvent(
                eventName,
                params ?: emptyMap()
            )
        }

        /**
         * True only when an ad manager exists and findSlot finds a slot at index 0. A null name
         * searches for "", and a missing manager gives false.
         */
        override fun o0OO000o(name: String?): Boolean {
            logger().debug(ByteStringDecoder.decode(byteArrayOf(), 114) + name + "]")
            val adSdk = AdSdk.getInstance()
            return adSdk.getAdManager()
                ?.findSlot(name ?: "", 0) != null
        }

        override fun o0oo0OoO(type: String?) {
            logger().debug(ObfuscatedStringDecoder.decode(byteArrayOf(), 174) + type + "]")
            // The field is copied and cleared before posting, so a second call made before the
            // task runs finds null and cannot release the same container again.
            val container = adContainer
            adContainer = null
            MainThreadExecutor.getInstance().execute {
                if (container != null) {
                    // Release runs before removeAllViews, while the children are still attached.
                    ViewReleaser.release(container)
                    container.removeAllViews()
                }
            }
        }

        override fun oO0oo0OO(view: String?) {
            logger().debug(ByteStringDecoder.decode(byteArrayOf(), 153) + view + "")
            val viewDesc = view ?: ""
            var adType = ""
            // The slot type is looked up before loading so the result callback can report it. A
            // missing slot or a null type reports "".
            val config = AdSdk.getInstance().getAdManager()?.findSlot(viewDesc, 0)
            if (config != null) {
                adType = config.type ?: ""
            }
            AdLoader.getInstance().loadSplashAd(viewDesc, activity, activity, object : Action<AdEvent<AdRequest>?> {
                override fun accept(t: AdEvent<AdRequest>?) {
                    val state = t as AdEvent<*>
                    val log = logger()
                    val builder = StringBuilder()
                    // Decodes the embedded label in place
                    val bytes = byteArrayOf()
                    for (i in 5 downTo 1) {
                        bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                    }
                    bytes[0] = (187 xor bytes[0].toInt()).toByte()
                    log.debug(
                        builder.append(String(bytes, Charsets.UTF_8))
                            .append(StringDecoder.decode(byteArrayOf(), 105)).append(state).toString()
                    )
                    // Only two of the status values are reported back to the page
                    when (state.status.ordinal) {
                        // For example, a status with ordinal 7 calls returnAdResult(adType, 1,
                        // viewDesc). Ordinal 6 sends 0 instead.
                        6 -> tallaRa.returnAdResult(adType, 0, viewDesc)
                        7 -> tallaRa.returnAdResult(adType, 1, viewDesc)
                        else -> {}
                    }
                }
            })
        }

        override fun oOOoooOo(name: String?, left: Int, top: Int, width: Int, height: Int) {
            val log = logger()
            val builder = StringBuilder()
            LogTextBuilder.decode(byteArrayOf(), 204, builder, name)
            LogTextBuilder.decode(byteArrayOf(), 129, builder, left)
            log.debug(
                builder.append(StringDecoder.decode(byteArrayOf(), 218)).append(top)
                    .append(StringDecoder.decode(byteArrayOf(), 195)).append(width)
                    .append(StringDecoder.decode(byteArrayOf(), 104)).append(height)
                    .append(')').toString()
            )
            val placementName = if (name.isNullOrEmpty()) {
                // Decodes the embedded default in place
                val bytes = byteArrayOf()
                for (i in bytes.size - 1 downTo 1) {
                    bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                }
                bytes[0] = (79 xor bytes[0].toInt()).toByte()
                String(bytes, Charsets.UTF_8)
            } else {
                name
            }
            // Stored before the activity and view checks, so it updates even when no WebView is
            // found later.
            currentUrl = placementName
            val safeActivity = activity ?: return
            // The !! throws if the current layout has no view with this id.
            val rootView: ViewGroup = safeActivity.findViewById<FrameLayout>(R.id.q11)!!
            var webView: WebView? = null
            // Only direct children are scanned, and the first WebView wins. If there is none, the
            // method returns without changing anything.
            for (i in 0 until rootView.childCount) {
                val child: View = rootView.getChildAt(i)
                if (child is WebView) {
                    webView = child
                    break
                }
            }
            if (webView == null) return
            val targetWebView = webView
            // Reset happens only when both offsets are zero. For example, top=0 and left=40 takes
            // the resize branch. Width and height are logged but never passed to either task.
            if (top == 0 && left == 0) {
                logger().info(ByteStringDecoder.decode(byteArrayOf(), 24))
                MainThreadExecutor.getInstance()
                    .execute(WebViewResetTask(targetWebView))
            } else {
                val ctx = targetWebView.context
                MainThreadExecutor.getInstance().execute(
                    WebViewResizeTask(
                        this, ctx, targetWebView,
                        top, left
                    )
                )
            }
        }

        override fun oooo0oOo() {
            logger().debug(ByteStringDecoder.decode(byteArrayOf(), 122))
            // Ends the activity when the page asks to close.
            activity?.finish()
        }

        /**
         * A logger is fetched on every call instead of being kept in a field.
         */
        fun logger(): LogFactory.Logger =
            LogFactory.getLogger(ByteStringDecoder.decode(byteArrayOf(), 153))
    }
}
