/*
 * Holds one ad banner's fixed data from the constructor plus mutable display state: priority,
 * container callback, click listener, refresh count and size. Equality and hashing use only the
 * nine constructor properties. The mutable fields can therefore change without altering how an
 * instance compares or where it sits in a hash-based collection. toString joins decoded label
 * pieces with each constructor field.
 */
package ad.display.model

import android.graphics.Bitmap
import android.view.View
import android.view.ViewGroup
import app.data.function.TwoArgAction
import app.strings.StringDecoder
import app.strings.StringDecoder as TextDecoder

class AdBannerInfo(
    val slotId: Int,
    val title: String,
    val landingUrl: String,
    val adView: View,
    val layoutType: Int,
    val trackingUrls: List<String>?,
    val ctaText: String,
    val brandName: String,
    val icon: Bitmap?
) {

    var priority = 0

    /**
     * Callback taking a container and an optional list of views; it is null until assigned, and
     * nothing here invokes it.
     */
    var viewsByContainer: TwoArgAction<ViewGroup, List<View>?>? = null

    var clickListener: View.OnClickListener? = null

    var refreshCount = 0

    /** The ad's size in px (0: not known). */
    var width = 0

    var height = 0

    /**
     * Compares constructor properties in declaration order and returns at the first mismatch;
     * trackingUrls and icon also match when both are null.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is AdBannerInfo) return false

        if (slotId != other.slotId) return false
        if (title != other.title) return false
        if (landingUrl != other.landingUrl) return false
        if (adView != other.adView) return false
        if (layoutType != other.layoutType) return false
        if (trackingUrls != other.trackingUrls) return false
        if (ctaText != other.ctaText) return false
        if (brandName != other.brandName) return false
        if (icon != other.icon) return false

        return true
    }

    /**
     * Folds the same properties equals checks with a 31 multiplier, so equal objects get equal
     * hashes; null trackingUrls or icon adds 0. For example, slotId 2 starts result at 2, and the
     * next step is 31 * 2 + title.hashCode().
     */
    override fun hashCode(): Int {
        var result = slotId
        result = 31 * result + title.hashCode()
        result = 31 * result + landingUrl.hashCode()
        result = 31 * result + adView.hashCode()
        result = 31 * result + layoutType
        result = 31 * result + (trackingUrls?.hashCode() ?: 0)
        result = 31 * result + ctaText.hashCode()
        result = 31 * result + brandName.hashCode()
        result = 31 * result + (icon?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return StringDecoder.decode(byteArrayOf(), 248) +
                slotId +
                StringDecoder.decode(byteArrayOf(), 103) +
                title +
                TextDecoder.decode(byteArrayOf(), 45) +
                landingUrl +
                StringDecoder.decode(byteArrayOf(), 145) +
                adView +
                TextDecoder.decode(byteArrayOf(), 6) +
                layoutType +
                StringDecoder.decode(byteArrayOf(), 188) +
                trackingUrls +
                StringDecoder.decode(byteArrayOf(), 243) +
                ctaText +
                StringDecoder.decode(byteArrayOf(), 167) +
                brandName +
                StringDecoder.decode(byteArrayOf(), 172) +
                icon + ")"
    }

}
