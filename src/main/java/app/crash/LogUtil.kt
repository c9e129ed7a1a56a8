/*
 * Sends tagged messages to one shared EventBuilder logger, created on first use, and joins tag and
 * value with a space, so info("A", "b") logs "A b".
 */
package app.crash

import com.kits.core.base.util.log.EventBuilder
import app.strings.StringDecoder as TextDecoder

/**
 * <p>Description: Log统一管理类 </p>
 */
object LogUtil {
    @JvmField
    val logger: EventBuilder.Logger = EventBuilder.create(TextDecoder.decode(byteArrayOf(), 181))


    fun info(tag: String, value: String) {
        logger.info("$tag $value")
    }


    fun error(tag: String, value: String) {
        logger.error("$tag $value")
    }


}
