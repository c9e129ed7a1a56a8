/*
 * Maps a reflected field to its JSON name for Gson by reading the key of its SerializedName
 * annotation and turning that short key into a longer name. The key passes through a chain of
 * stages: a hash switch, then FieldNameTable.lookup, then three more hash switches. Each stage
 * runs only while every earlier one has left the name null. In each switch case the hashCode
 * narrows the choice, an equality test against a decoded string decides it, and only then are the
 * name's bytes rebuilt. If no stage resolves any annotation, the field's own name is used.
 */
package ad.settings

import ad.FieldNameTable
import app.strings.StringDecoder as ObfuscatedStringDecoder
import app.strings.StringDecoder
import com.google.gson.FieldNamingStrategy
import com.google.gson.annotations.SerializedName
import java.lang.reflect.Field

/**
 * Holds no fields, so one instance carries no state between calls to translateName.
 */
class  AnnotatedFieldNamingStrategy : FieldNamingStrategy {
    /**
     * Returns the first name that any SerializedName annotation on the field resolves to. Safe
     * casting skips annotations of every other type.
     */
    override fun translateName(field: Field): String {
        // forEach is inline, so the return inside the lambda leaves translateName itself rather
        // than just the current iteration.
        field.declaredAnnotations.asIterable().forEach {
            (it as? SerializedName)?.let { byteStrings ->
                val key = byteStrings.value
                // The short key is resolved through several tables in turn; the first match wins
                var name: String? = when (key.hashCode()) {
                    // The hash match only picks a candidate case. The equality check decides the
                    // case, because distinct keys can share a hashCode.
                    97 -> if (key == StringDecoder.decode(byteArrayOf(75), 42)) {
                        val bytes = byteArrayOf()
                        // Undoes a running XOR from the last index down to 1, XORing each byte
                        // with the one before it. The first byte is then XORed with a fixed
                        // constant, and the bytes are read as UTF-8.
                        for (index in 12 downTo 1) {
                            bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
                        }
                        bytes[0] = (100 xor bytes[0].toInt()).toByte()
                        String(bytes, Charsets.UTF_8)
                    } else null
                    98 -> if (key == StringDecoder.decode(byteArrayOf(-80), 210)) {
                        val bytes = byteArrayOf()
                        for (index in 10 downTo 1) {
                            bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
                        }
                        bytes[0] = (221 xor bytes[0].toInt()).toByte()
                        String(bytes, Charsets.UTF_8)
                    } else null
                    99 -> if (key == StringDecoder.decode(byteArrayOf(96), 3)) {
                        val bytes = byteArrayOf()
                        for (index in 9 downTo 1) {
                            bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
                        }
                        bytes[0] = (248 xor bytes[0].toInt()).toByte()
                        String(bytes, Charsets.UTF_8)
                    } else null
                    100 -> if (key == StringDecoder.decode(byteArrayOf(82), 54)) {
                        val bytes = byteArrayOf()
                        for (index in 10 downTo 1) {
                            bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
                        }
                        bytes[0] = (29 xor bytes[0].toInt()).toByte()
                        String(bytes, Charsets.UTF_8)
                    } else null
                    else -> null
                }
                // FieldNameTable is consulted only when the first switch yields null, so its
                // entries cannot override the keys handled there.
                if (name == null) {
                    name = FieldNameTable.lookup(key)
                }
                // The later switches cover other hashCodes, and each runs only while no earlier
                // stage has produced a name.
                if (name == null) {
                    name = when (key.hashCode()) {
                        3459 -> if (key == StringDecoder.decode(byteArrayOf(), 78)) {
                            val bytes = byteArrayOf()
                            for (index in 8 downTo 1) {
                                bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
                            }
                            bytes[0] = (251 xor bytes[0].toInt()).toByte()
                            String(bytes, Charsets.UTF_8)
                        } else null
                        // The aliased import refers to the same StringDecoder object, so this call
                        // behaves like the unaliased ones.
                        3490 -> if (key == ObfuscatedStringDecoder.decode(byteArrayOf(), 237)) {
                            val bytes = byteArrayOf()
                            for (index in 13 downTo 1) {
                                bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
                            }
                            // XOR is commutative, so putting the constant second gives the same
                            // byte as the constant-first form used in other cases.
                            bytes[0] = (bytes[0].toInt() xor 123).toByte()
                            String(bytes, Charsets.UTF_8)
                        } else null
                        3521 -> if (key == StringDecoder.decode(byteArrayOf(), 71)) {
                            val bytes = byteArrayOf()
                            for (index in 8 downTo 1) {
                                bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
                            }
                            bytes[0] = (bytes[0].toInt() xor 60).toByte()
                            String(bytes, Charsets.UTF_8)
                        } else null
                        else -> null
                    }
                }
                if (name == null) {
                    name = when (key.hashCode()) {
                        3552 -> if (key == StringDecoder.decode(byteArrayOf(14, 63), 127)) {
                            val bytes = byteArrayOf()
                            for (index in 10 downTo 1) {
                                bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
                            }
                            bytes[0] = (bytes[0].toInt() xor 123).toByte()
                            String(bytes, Charsets.UTF_8)
                        } else null
                        3583 -> if (key == StringDecoder.decode(byteArrayOf(14, 63), 124)) {
                            val bytes = byteArrayOf()
                            for (index in 6 downTo 1) {
                                bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
                            }
                            bytes[0] = (196 xor bytes[0].toInt()).toByte()
                            String(bytes, Charsets.UTF_8)
                        } else null
                        else -> null
                    }
                }
                if (name == null) {
                    name = when (key.hashCode()) {
                        3614 -> if (key == StringDecoder.decode(byteArrayOf(), 71)) {
                            val bytes = byteArrayOf()
                            for (index in 7 downTo 1) {
                                bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
                            }
                            bytes[0] = (72 xor bytes[0].toInt()).toByte()
                            String(bytes, Charsets.UTF_8)
                        } else null
                        3645 -> if (key == StringDecoder.decode(byteArrayOf(-114, -65), 250)) {
                            val bytes = byteArrayOf()
                            for (index in 8 downTo 1) {
                                bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
                            }
                            bytes[0] = (bytes[0].toInt() xor 10).toByte()
                            String(bytes, Charsets.UTF_8)
                        } else null
                        else -> null
                    }
                }
                // A resolved name is returned at once. Otherwise the loop moves on to the field's
                // next annotation.
                if (name != null) {
                    return name
                }
            }
        }
        // Reached when the field has no SerializedName annotation or none of its keys resolved,
        // leaving Gson with the field's declared name.
        return field.name
    }
}
