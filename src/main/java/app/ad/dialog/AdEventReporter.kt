/*
 * Reports an event by turning its data into JSON and dispatching it through EventDispatcher,
 * returning the dispatcher's Observable. Before that, daily state from an earlier day is
 * refreshed, so the JSON that is sent describes the current day.
 */
package app.ad.dialog

import io.reactivex.rxjava3.core.Observable
import app.animation.DateUtils
import app.base.core.lib.event.dispatch.EventDispatcher
import app.base.core.lib.event.dispatch.EventResult
import app.base.core.common.di.holder.AppComponentHolder
import com.kits.core.base.util.log.EventBuilder
import app.strings.StringDecoder as TextDecoder
import app.strings.StringDecoder

object AdEventReporter {
    /**
     * 上报事件
     */
    fun sendEvent(event: String, data: Any): Observable<EventResult> {
        // data must be a TimedState; any other type throws ClassCastException here, before
        // anything is logged or dispatched.
        val daily = data as TimedState
        // When the stored timestamp is on a different day, the stored and current times are logged
        // and refresh runs before serialisation.
        if (DateUtils.isDifferentDay(daily.timestamp)) {
            logger.log(
                StringDecoder.decode(byteArrayOf(), 73) + data.javaClass.simpleName + StringDecoder.decode(
                    byteArrayOf(), 107
                )
            )
            logger.log(
                StringDecoder.decode(
                    byteArrayOf(), 53
                ) + daily.timestamp + TextDecoder.decode(
                    byteArrayOf(), 75
                ) + System.currentTimeMillis() + TextDecoder.decode(byteArrayOf(), 178)
            )
            daily.refresh()
        }
        // The object serialised here is the one that may just have been refreshed; the dispatcher
        // receives the JSON string, not the object.
        val gson = AppComponentHolder.baseAppComponent.gson()
        val eventV2Data = gson.toJson(data)
        return EventDispatcher.getInstance().dispatch(event, eventV2Data)
    }

    // a new logger is created on every access
    val logger
        get() = EventBuilder.create(
            TextDecoder.decode(byteArrayOf(), 205)
        )
}
