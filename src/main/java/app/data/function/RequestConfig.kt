/*
 * Holds the parameters of one request as mutable fields, with value equality over every field.
 * equals and hashCode both use all twelve constructor fields, so two configs that compare equal
 * always hash alike, while toString prints only a subset of them.
 */
package app.data.function

import android.net.Uri
import app.strings.StringDecoder as ObfuscatedStringDecoder
import app.model.record.parcel.ParcelRecord
import app.strings.StringDecoder

/**
 * Every field has a default, so an instance can be built with no arguments and filled in later;
 * priority starts at -1 rather than 0.
 */
class RequestConfig(
    var key: String = "",
    var width: Int = 0,
    var height: Int = 0,
    var url: String = "",
    var signature: String = "",
    var sizeBytes: Long = 0,
    var expiresAt: Long = 0,
    var tag: String = "",
    var transformation: ParcelRecord? = null,
    var priority: Int = -1,
    var source: Uri? = null,
    var label: String = "",
) {
    override fun toString(): String {
        // Joins decoded labels with key, width, height, url, signature, expiresAt and tag;
        // sizeBytes, transformation, priority, source and label are left out of the text.
        return ObfuscatedStringDecoder.decode(byteArrayOf(),1) + key + StringDecoder.decode(byteArrayOf(),18) + width + ObfuscatedStringDecoder.decode(byteArrayOf(),142) + height + StringDecoder.decode(
            byteArrayOf(),35) + url + ObfuscatedStringDecoder.decode(byteArrayOf(),106) + signature + StringDecoder.decode(byteArrayOf(),158) + expiresAt + ObfuscatedStringDecoder.decode(
            byteArrayOf(),30) + tag
    }

    override fun equals(other: Any?): Boolean {
        // The identity check returns before any field is compared.
        if (this === other) {
            return true
        } else if (other is RequestConfig) {
            return (key == other.key && width == other.width && height == other.height &&
                    url == other.url && signature == other.signature && sizeBytes == other.sizeBytes && expiresAt == other.expiresAt &&
                    tag == other.tag && transformation == other.transformation && priority == other.priority &&
                    source == other.source && label == other.label)
        } else {
            return false
        }
    }

    override fun hashCode(): Int {
        // Folds the fields in declaration order with a multiplier of 31, e.g. a key hash k, width
        // 2 and height 3 give (31*k+2)*31+3 before url is added.
        var result = key.hashCode()
        result = 31 * result + width
        result = 31 * result + height
        result = 31 * result + url.hashCode()
        result = 31 * result + signature.hashCode()
        result = 31 * result + sizeBytes.hashCode()
        result = 31 * result + expiresAt.hashCode()
        result = 31 * result + tag.hashCode()
        // A null transformation or source contributes 0 to the fold.
        result = 31 * result + (transformation?.hashCode() ?: 0)
        result = 31 * result + priority
        result = 31 * result + (source?.hashCode() ?: 0)
        result = 31 * result + label.hashCode()
        return result
    }
}
