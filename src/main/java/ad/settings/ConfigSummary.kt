/*
 * Builds a one-line text view of an AdConfig's id and message fields, with a decoded label before
 * each value in a fixed order. Each value goes through ?: "", so a null field prints as nothing
 * rather than "null".
 */
package ad.settings

import app.strings.StringDecoder as SecondaryStringDecoder
import app.strings.StringDecoder

class ConfigSummary(@JvmField val config: AdConfig) {
    override fun toString(): String = buildString {
        append(StringDecoder.decode(byteArrayOf(), 101))
        append(config.appId ?: "")
        append(StringDecoder.decode(byteArrayOf(), 83))
        append(config.appCode ?: "")
        append(SecondaryStringDecoder.decode(byteArrayOf(), 109))
        append(config.appKey ?: "")
        append(StringDecoder.decode(byteArrayOf(), 242))
        append(config.listMsg ?: "")
        // The bare commas split the text into three groups: ids and list message, the s1/t1
        // sources, and the video and related fields.
        append(',')
        append(SecondaryStringDecoder.decode(byteArrayOf(), 37))
        append(config.s1Source ?: "")
        append(SecondaryStringDecoder.decode(byteArrayOf(), 123))
        append(config.t1Source ?: "")
        append(',')
        append(SecondaryStringDecoder.decode(byteArrayOf(), 107))
        append(config.videoBack ?: "")
        append(SecondaryStringDecoder.decode(byteArrayOf(), 117))
        append(config.videoBase ?: "")
        append(SecondaryStringDecoder.decode(byteArrayOf(), 81))
        append(config.relatedMsg ?: "")
        append(')')
    }
}
