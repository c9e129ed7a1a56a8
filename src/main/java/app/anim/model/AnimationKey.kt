/*
 * Value key made of an integer code and a name. Two keys are equal only when both fields match,
 * and the hash is built from the same two fields, so equal keys always hash alike.
 */
package app.anim.model

import app.strings.StringDecoder
import app.strings.StringDecoder as ObfuscatedStringDecoder
import app.strings.StringDecoder as BuilderDecoder

class AnimationKey(val code: Int, val name: String) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AnimationKey) return false
        return code == other.code && name == other.name
    }

    override fun hashCode(): Int {
        // Example: code 2 with a name whose hash is 5 gives 31 * 2 + 5 = 67. Overflow wraps
        // silently.
        return 31 * code + name.hashCode()
    }

    override fun toString(): String {
        val builder = StringBuilder()
            .append(StringDecoder.decode(byteArrayOf(), 173)).append(code)
            .append(ObfuscatedStringDecoder.decode(byteArrayOf(), 79)).append(name)
        return BuilderDecoder.decode(byteArrayOf(), 26, builder)
    }
}
