/*
 * Holds one ad load request: the id, an optional lifecycle owner and view factory, a timeout and a
 * priority are fixed at construction. Counters, source, extras and view links are mutable fields
 * that other code fills in later. Equality and hashing read only those five constructor values, so
 * the later fields never decide whether two requests match.
 */
package ad.state

import com.vellafen.api.biz.ad.entity.ad.AdSource
import androidx.lifecycle.LifecycleOwner
import app.strings.StringDecoder
import app.strings.StringDecoder as ObfuscatedStringDecoder
import ui.nativead.template.NativeAdViewFactory

class AdRequest(
        val adId: String,
        var listener: LifecycleOwner? = null,
        var owner: NativeAdViewFactory? = null,
        var timeoutMillis: Long = 0,
        var priority: Int = 0) {

    var sequence = 0

    var loadCount = 0

    var parent: NativeAdViewFactory? = null

    var attempts = 0

    var source = AdSource.UNKNOWN

    var extras: HashMap<String, String>? = null

    /**
     * The map is created on first use. The key and value are then stored as values under two fixed
     * decoded keys, so each call replaces the pair from the previous call.
     */
    fun putExtra(key: String, value: String) {
        if (extras == null) {
            extras = HashMap()
        }
        extras?.put(StringDecoder.decode(byteArrayOf(), 131), key)
        extras?.put(StringDecoder.decode(byteArrayOf(), 160), value)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AdRequest) return false
        if (adId != other.adId) return false
        if (listener != other.listener) return false
        if (owner != other.owner) return false
        if (timeoutMillis != other.timeoutMillis) return false
        if (priority != other.priority) return false
        return true
    }

    /**
     * Combines the same five values as equals, multiplying by 31 at each step, and counts a null
     * listener or owner as 0. Changing one of these vars while the request is a hash key changes
     * its hash.
     */
    override fun hashCode(): Int {
        var result = adId.hashCode()
        result = 31 * result + (listener?.hashCode() ?: 0)
        result = 31 * result + (owner?.hashCode() ?: 0)
        result = 31 * result + timeoutMillis.hashCode()
        result = 31 * result + priority
        return result
    }

    override fun toString(): String {
        return StringDecoder.decode(byteArrayOf(), 246) + adId +
                ObfuscatedStringDecoder.decode(byteArrayOf(), 119) + (listener != null) +
                StringDecoder.decode(byteArrayOf(), 84) + (owner != null) +
                StringDecoder.decode(byteArrayOf(), 191) + timeoutMillis +
                StringDecoder.decode(byteArrayOf(), 2) + priority +
                ObfuscatedStringDecoder.decode(byteArrayOf(), 182) + source +
                ObfuscatedStringDecoder.decode(byteArrayOf(), 1) + sequence + ")"
    }

    /** The view container the ad unit is handed to (`ViewModelInitConsumer` sets it). */
    var delegation: ad.view.AdUnitViewContainerImpl? = null
}
