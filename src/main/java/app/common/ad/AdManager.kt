package app.common.ad

import android.os.Handler
import androidx.fragment.app.Fragment

/** The ad poster of a page: runs the work that follows an ad on the page's main thread. */
object AdManager {

    @JvmStatic
    fun get(fragment: Fragment): PageAdPoster = PageAdPoster(app.ads.AdManager.handlerOf(fragment))

    class PageAdPoster(private val handler: Handler) {
        /** Runs [afterAd] on the page's main thread. */
        fun showAd(afterAd: Runnable) {
            handler.post(afterAd)
        }
    }
}
