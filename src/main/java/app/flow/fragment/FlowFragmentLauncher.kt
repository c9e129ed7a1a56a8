/*
 * Builds a fragment for one flow step. It turns the host step into a FlowPath, dispatches events
 * carrying the path's param and logs a line that includes the path's flow key. It then asks
 * ARouter for a routed target, passing the path and the request's validity flag as extras. handle
 * lays the view out centred and visible.
 */
package app.flow.fragment

import android.view.Gravity
import androidx.fragment.app.Fragment
import app.bootstrap.EventBroadcaster
import ad.settings.AdLoadRequest as SceneConfig
import app.strings.StringDecoder as ByteDecoder
import app.common.ui.OptionFlags
import app.download.core.action.Action
import app.download.events.EventLogger
import app.flow.nav.FlowHandler
import app.flow.nav.FlowRouter.FlowStep
import app.strings.StringDecoder as BufferDecoder
import app.strings.StringDecoder
import app.ui.resources.ResourceStrings
import app.ui.resources.ViewConfig
import com.alibaba.android.arouter.launcher.ARouter
import com.tz.gg.appproxy.config.bean.FlowPath
import app.strings.StringDecoder as StringCodec

class FlowFragmentLauncher(val hostStep: FlowStep) : FlowHandler {

    override fun handle(config: ViewConfig) {
        config.gravity = Gravity.CENTER
        // All four bounds come from separate calls to OptionFlags.px().
        config.setBounds(OptionFlags.px(), OptionFlags.px(), OptionFlags.px(), OptionFlags.px())
        config.visible = true
    }
    override fun createFragment(item: SceneConfig.SceneItem, action: Action): Fragment {
        val route: FlowPath = hostStep.toFlowPath()
        val eventBytes = byteArrayOf()
        ByteDecoder.decode(eventBytes, 254)
        // This event is dispatched before navigation, so it is sent even when the fragment lookup
        // below fails.
        EventBroadcaster.dispatchEvent(String(eventBytes, Charsets.UTF_8), route.param)
        val tracker = EventLogger.getTracker()
        val tagBytes = byteArrayOf()
        ByteDecoder.decode(tagBytes, 4)
        // The logged message is a decoded prefix, then the route's flow key, then a closing
        // bracket.
        tracker.log(String(tagBytes, Charsets.UTF_8)
                + StringCodec.decode(byteArrayOf(), 253)
                + route.getFlowKey() + "]")
        val buffer = byteArrayOf()
        EventBroadcaster.dispatchEvent(BufferDecoder.decode(buffer, 24, buffer, Charsets.UTF_8), route.param)
        // The validity of hostStep's request is handed to the target as a boolean extra under a
        // decoded key.
        val check = hostStep.request.isValid
        val obj = ARouter.getInstance()
        val o = obj
            .build(StringDecoder.decode(byteArrayOf(), 130))
            .withSerializable(ResourceStrings.titleText, route)
            .withBoolean(StringCodec.decode(byteArrayOf(), 78), check)
            .navigation()
        // navigation() returns an untyped object. Only a Fragment is returned; any other result,
        // including null, falls through to the exception.
        if (o is Fragment) {
            return o
        }
        throw NullPointerException(StringDecoder.decode(byteArrayOf(), 234))
    }
}
