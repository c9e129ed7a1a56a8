/*
 * Holds one ad slot's settings: format, interstitial flag and slot id fixed at construction, plus
 * mutable fields set later. Only those three values are parceled and compared in equals and
 * hashCode, so a copy rebuilt from a Parcel comes back with every other field at its initial
 * default.
 */
package ads.config

import android.os.Parcel
import android.os.Parcelable
import app.config.bean.ConfigStore
import app.strings.StringDecoder as BuilderCodec
import app.strings.StringDecoder as StringCodec
import app.strings.StringDecoder

class AdConfig(
    val format: Int,
    val interstitial: Boolean,
    val slotId: String,
) : Parcelable {
    var maxAttempts = 3
    var extras: Map<String, String>? = null
    var network: String? = null
    var loadTimeout = 5
    var adUnitId: String? = null
    var label: String? = null
    var clickUrl: String = ""
    var priority: Int = 0
    var impressionUrl: String = ""
    var description: String = ""
    var sessionKey: String = ""
    var enabled: Boolean = false
    var placement: String? = null
    var displayMode: Int = 0
    var displayStyle: Int = 0
    /** Whether the scene's page may be used again (the flow step's `reusable`). */
    var reusable: Boolean = false

    init {
        // Any null in the ConfigStore chain falls back to 3 attempts, and the timeout below falls
        // back to 5 the same way.
        maxAttempts = ConfigStore.config?.adSetting()?.retryCount() ?: 3
        loadTimeout = ConfigStore.config?.adSetting()?.timeout() ?: 5
        clickUrl = ""
        impressionUrl = ""
        description = ""
        sessionKey = ""
    }

    // Returns a mutable copy of the extras with the impression URL added.
    fun toParams(): Map<String, String> {
        // A null extras map yields a fresh empty map, so the result always holds at least the
        // added entry.
        val base = extras?.toMutableMap() ?: mutableMapOf()
        base[StringCodec.decode(byteArrayOf(), 80)] = impressionUrl
        return base
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Field order here must match the reads in createFromParcel, and the flag is stored as 1
        // or 0.
        parcel.writeInt(format)
        parcel.writeInt(if (interstitial) 1 else 0)
        parcel.writeString(slotId)
    }

    companion object CREATOR : Parcelable.Creator<AdConfig> {
        override fun createFromParcel(source: Parcel): AdConfig {
            // A null slot id read back throws here through the non-null assertion.
            return AdConfig(source.readInt(), source.readInt() != 0, source.readString()!!)
        }

        override fun newArray(size: Int): Array<AdConfig?> = arrayOfNulls(size)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AdConfig) return false
        return format == other.format && interstitial == other.interstitial && slotId == other.slotId
    }

    override fun hashCode(): Int {
        var result = format
        // For format 2, interstitial true and slot hash h, this gives 31*2+1=63, then 63*31+h =
        // 1953+h.
        result = 31 * result + if (interstitial) 1 else 0
        result = 31 * result + slotId.hashCode()
        return result
    }

    override fun toString(): String {
        val builder = StringBuilder()
            .append(StringCodec.decode(byteArrayOf(), 130)).append(format)
            .append(StringDecoder.decode(byteArrayOf(), 22))
            .append(interstitial).append(StringDecoder.decode(byteArrayOf(), 125))
            .append(slotId)
        // The returned text is whatever the decoder produces from the builder, not
        // builder.toString() directly.
        return BuilderCodec.decode(byteArrayOf(87), 126, builder)
    }

    /** The event the config's runs are tracked under (`SmartTaskGroup.logTask`). */
    var eventId: String = ""

    /** Logs [text] to the app's event log. */
    fun log(text: String) = app.download.events.EventLogger.tracker.log(text)
}
