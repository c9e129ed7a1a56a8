/*
 * Gson model for a bubble's lottery URL, deep link and open delay. The URLs start empty and the
 * delay starts as a decoded string.
 */
package ad.settings

import app.strings.StringDecoder as ObfuscatedStringDecoder

class BubbleConfig {
    @com.google.gson.annotations.SerializedName("lotteUrl")
    val lotteUrl: String = ""

    @com.google.gson.annotations.SerializedName("deepLinkUrl")
    val deepLinkUrl: String = ""

    @com.google.gson.annotations.SerializedName("openDelay")
    val openDelay: String = ObfuscatedStringDecoder.decode(
        byteArrayOf(), 181)
}
