package ui.nativead.template

import android.view.View
import ad.display.model.AdBannerInfo

/** A click on a native ad's click area: passed on to the ad's own click handling ([AdBannerInfo.clickListener]). */
class AdClickListener(private val banner: AdBannerInfo) : View.OnClickListener {

    override fun onClick(v: View) {
        banner.clickListener?.onClick(v)
    }
}
