package app.anim.model

import support.strings.StringDecoder
import common.strings.fog.decoder.ObfuscatedStringDecoder
import common.builder.fog.BuilderDecoder

class AnimationKey(val code: Int, val name: String) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AnimationKey) return false
        return code == other.code && name == other.name
    }

    override fun hashCode(): Int {
        return 31 * code + name.hashCode()
    }

    override fun toString(): String {
        val builder = StringBuilder()
            .append(StringDecoder.decode(byteArrayOf(), 173)).append(code)
            .append(ObfuscatedStringDecoder.decode(byteArrayOf(), 79)).append(name)
        return BuilderDecoder.decodeInto(byteArrayOf(), 26, builder)
    }
}
