package app.timework.state

import app.strings.StringDecoder as ObfuscatedStringDecoder

object TimeWorkStrings {
    val tag: String
    val intervalKey: String
    val forceKey: String
    val flagKey: String

    init {
        // Strings are stored XOR-chained: undo the chain from the end, then apply the seed to the first byte.
        val unusedBytes = byteArrayOf()
        for (i in unusedBytes.size - 1 downTo 1) {
            unusedBytes[i] = (unusedBytes[i].toInt() xor unusedBytes[i - 1].toInt()).toByte()
        }
        if (unusedBytes.isNotEmpty()) unusedBytes[0] = (199 xor unusedBytes[0].toInt()).toByte()
        String(unusedBytes, Charsets.UTF_8)

        val tagBytes = byteArrayOf()
        for (i in tagBytes.size - 1 downTo 1) {
            tagBytes[i] = (tagBytes[i].toInt() xor tagBytes[i - 1].toInt()).toByte()
        }
        if (tagBytes.isNotEmpty()) tagBytes[0] = (194 xor tagBytes[0].toInt()).toByte()
        tag = String(tagBytes, Charsets.UTF_8)

        intervalKey = ObfuscatedStringDecoder.decode(byteArrayOf(), 113)
        forceKey = ObfuscatedStringDecoder.decode(byteArrayOf(), 116)
        flagKey = ObfuscatedStringDecoder.decode(byteArrayOf(), 51)
    }

    /** The key of the force-request flag (the checklist's box): [forceKey]. */
    val FORCE_REQUEST_KEY: String
        get() = forceKey
}
