/*
 * Registered as an SdkAnalyse route, its init adds a new TjEventSink to EventBroadcaster on each
 * call, so repeated calls register several sinks.
 */
package app.platform.tracking.event.gdt

import android.content.Context
import app.bootstrap.EventBroadcaster
import app.platform.tracking.event.TjEventSink
import com.alibaba.android.arouter.facade.annotation.Route
import com.tz.gg.thrid.a.sdk.SdkAnalyse

@Route(path = "/platform/analysegdt/gdt")
class GdtSdkAnalyse : SdkAnalyse {
    override fun init(context: Context?) {
        EventBroadcaster.instance.addListener(TjEventSink())
    }
}
