/*
 * Runs a one-time action once the fragment's web content is scrolled past two-thirds of the second
 * value from getScreenSize. It looks up a provider through ServiceRouter, hands it the fragment's
 * pages, and then sets the fragment's scrolled flag so later scroll events do nothing.
 */
package app.web.bridge.webview

import android.view.View
import app.router.ServiceRouter
import com.tz.gg.pipe.us.DoIProvider2
import com.tz.gg.pipe.web.WebFragment
import me.jessyan.autosize.utils.ScreenUtils
import app.strings.StringDecoder as oOoOoO0O

class ScrollLoadListener(
    private val fragment: WebFragment
) : View.OnScrollChangeListener {

    override fun onScrollChange(
        view: View?,
        scrollX: Int,
        scrollY: Int,
        oldScrollX: Int,
        oldScrollY: Int
    ) {
        // The division is integer division: a second value of 1920 gives a threshold of 1280, so
        // scrollY 1279 does nothing and 1280 fires.
        if (!fragment.scrolled.get() && scrollY >= ScreenUtils.getScreenSize(fragment.activity)[1] * 2 / 3) {
            val provider = ServiceRouter
                .navigation(oOoOoO0O.decode(byteArrayOf(), 213)) as DoIProvider2?
            provider?.accept(fragment.pages)
            fragment.scrolled.set(true)
        }
    }
}
