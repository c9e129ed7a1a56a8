package ad.settings

import app.strings.StringDecoder as ObfuscatedStringDecoder

class BubbleConfig {
    @base.data.serial.annotation.ConfigKey("lotteUrl")
    val lotteUrl: String = ""

    @base.data.serial.annotation.ConfigKey("deepLinkUrl")
    val deepLinkUrl: String = ""

    @base.data.serial.annotation.ConfigKey("openDelay")
    val openDelay: String = ObfuscatedStringDecoder.decode(
        byteArrayOf(), 181)
}
