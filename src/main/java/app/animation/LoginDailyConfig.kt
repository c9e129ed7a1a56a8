/*
 * Single shared holder for a source and a model, both readable anywhere but set only inside this
 * object. Only the model has a setter; the source keeps its initial value here. requestSource logs
 * the current source, then hands it to the callback.
 */
package app.animation

import com.kits.core.base.util.log.EventBuilder as Initializer
import com.mc.cpyr.lib_common.utils.Model
import com.mc.cpyr.lib_common.utils.Source
import app.strings.StringDecoder as EncodedStrings

/**
 * 单例对象，管理来源与模式。
 */
object LoginDailyConfig {

    var source = Source.SUSPENSE
        private set
    var model = Model.LOTTERY
        private set

    val instance: LoginDailyConfig get() = this

    /**
     * 设置模式。
     * @param m 模式
     */
    fun setModel(m: Model) {
        model = m
    }

    /**
     * 记录日志并返回当前来源。
     * @param callback 回调返回来源
     */
    fun requestSource(callback: (Source) -> Unit) {
        // The callback runs synchronously on the caller's thread, after the log line.
        Initializer.getLoggers(LoginDailyConfig::class.java.simpleName).info(EncodedStrings.decode(byteArrayOf(), 134) + source.desp)
        callback(source)
    }
}
