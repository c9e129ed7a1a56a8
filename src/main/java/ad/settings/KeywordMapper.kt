/*
 * Fills the inherited cache with one of two decoded values per key, chosen by whether the key is
 * in a JSON string list read from ConfigStore. It also renders the table as name:value pairs. The
 * constructor reads and matches the list once, and toString then reads the cache through
 * lookupValue.
 */
package ad.settings

import app.config.bean.ConfigStore
import app.strings.StringDecoder as SecondaryStringDecoder
import java.util.Locale
import app.strings.StringDecoder
import util.json.parse.JsonListParser

class KeywordMapper : LookupTable() {
    override fun toString(): String {
        return keys.joinToString { key ->
            val name = orderedValues[key] ?: key
            val value = if (lookupValue(key) == StringDecoder.decode(byteArrayOf(), 64)) {
                SecondaryStringDecoder.decode(byteArrayOf(), 23)
            } else {
                StringDecoder.decode(byteArrayOf(), 139)
            }
            "$name:$value"
        }
    }

    init {
        // The lookup key is stored XOR-chained and decoded in place.
        val bytes = byteArrayOf()
        var index = 16
        // Walking from the top index down means each byte is XORed with its predecessor while that
        // byte is still in stored form.
        while (index >= 1) {
            bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
            index--
        }
        bytes[0] = (119 xor bytes[0].toInt()).toByte()
        val enabled = ConfigStore.getString(String(bytes, Charsets.UTF_8))
        // An empty stored value, or a parse that returns null, leaves every key unmatched. List
        // entries are lowercased with the default locale, but keys are compared as they stand.
        val list = if (enabled.isEmpty()) {
            emptyList<String>()
        } else {
            (JsonListParser.parseList(enabled, String::class.java) ?: emptyList<String>())
                .map { it.lowercase(Locale.getDefault()) }
        }
        keys.forEach { key ->
            val value = if (key in list) {
                StringDecoder.decode(byteArrayOf(), 173)
            } else {
                SecondaryStringDecoder.decode(byteArrayOf(), 117)
            }
            cache[key] = value
        }
    }
}
