/*
 * Turns a cached JSON string into a TimedState subtype with the app's Gson, for use as an RxJava
 * Function. apply delegates to applyOrNull and throws NoSuchElementException carrying the tag when
 * that gives null, so an Rx chain gets an error instead of a null item. applyOrNull logs and
 * returns null for null or empty input or a failed parse. After parsing, it refreshes the
 * timestamp when DateUtils reports a different day, then logs the object.
 */
package app.ad.dialog

import app.strings.StringDecoder
import app.animation.DateUtils
import app.base.core.common.di.holder.AppComponentHolder
import com.kits.core.base.util.log.EventBuilder
import io.reactivex.rxjava3.functions.Function
import java.lang.reflect.Type
import app.strings.StringDecoder as oOoOoO0O

class AwardJsonParser<T : TimedState>(private val tag: String, private val type: Type) : Function<String, T> {
    /**
     * Lets callers pass a Class; a Class is itself a Type, so both constructors parse the same
     * way.
     */
    constructor(tag: String, clazz: Class<T>) : this(tag, clazz as Type)

    override fun apply(json: String): T = applyOrNull(json) ?: throw NoSuchElementException(tag)

    fun applyOrNull(json: String?): T? {
        return try {
            // 1. 快速检查空值
            if (json.isNullOrEmpty()) {
                EventBuilder.newLogger(StringDecoder.decode(byteArrayOf(), 205)).error(oOoOoO0O.decode(byteArrayOf(), 121) + tag + oOoOoO0O.decode(byteArrayOf(), 98))
                return null
            }
            // 2. 执行 JSON 反序列化
            // 使用 Gson 将 JSON 字符串转换为 Java 对象
            val obj: T? = AppComponentHolder.baseAppComponent.gson().fromJson<T>(json, type)
            // 3. 日志记录和时间戳检查内部逻辑

            try {
                // 检查 obj 中的时间戳
                // 检查是否是不同的一天，如果不同则刷新时间戳
                if (DateUtils.isDifferentDay(obj?.timestamp)) {
                    // refresh sets the timestamp to the current time, so an object saved on an
                    // earlier day comes back stamped with today's time.
                    obj?.refresh()
                }
                EventBuilder.newLogger(StringDecoder.decode(byteArrayOf(), 205)).debug(oOoOoO0O.decode(byteArrayOf(), 183) + (obj?.javaClass?.simpleName ?: StringDecoder.decode(byteArrayOf(), 100)) + oOoOoO0O.decode(byteArrayOf(), 58) + obj?.timestamp)
                EventBuilder.newLogger(StringDecoder.decode(byteArrayOf(), 205)).info(StringDecoder.decode(byteArrayOf(), 12) + obj?.toString())
            } catch (e: Exception) {
                EventBuilder.newLogger(StringDecoder.decode(byteArrayOf(), 205)).error(StringDecoder.decode(byteArrayOf(), 13) + e.message)
                // 发生错误时，仍然返回 obj
            }
            // 4. 返回结果
            obj
        } catch (e: Exception) {
            // 捕获反序列化或逻辑错误
            EventBuilder.newLogger(StringDecoder.decode(byteArrayOf(), 205)).error(StringDecoder.decode(byteArrayOf(), 13) + e.message)
            null
        }
    }
}
