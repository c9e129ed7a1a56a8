/*
 * Opens the lottery screen. After ARouter injects route fields, the status bar takes the lottery
 * colour. A fragment obtained through ARouter navigation is then added over the activity's whole
 * content area with a fade transition.
 */
package app.lottery

import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import app.base.ui.HomeAdCallback
import com.alibaba.android.arouter.launcher.ARouter
import app.strings.StringDecoder
import com.alibaba.android.arouter.facade.annotation.Route
import net.qgandroidvmk.dchctsapple.R
import support.ui.fragment.FragmentDialogBuilder

@Route(path = "/lottery/main")
class LotteryMainActivity : HomeAdCallback() {
    override fun onMainContentReady() {}
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ARouter.getInstance().inject(this)
        val color = ContextCompat.getColor(this, R.color.lottery_status_bar)
        window.statusBarColor = color
        val destination =
            ARouter.getInstance().build(StringDecoder.decode(byteArrayOf(), 200))
                .navigation()
        // The navigation result is cast to Fragment, so a route that yields null or a non-fragment
        // throws here.
        val fragment = destination as Fragment
        val fm = supportFragmentManager
        FragmentDialogBuilder(fm).apply {
            transition = FragmentTransaction.TRANSIT_FRAGMENT_FADE
            // android.R.id.content is the activity's root content frame, and the fragment's simple
            // class name is used as its tag.
            add(android.R.id.content, fragment, fragment.javaClass.getSimpleName())
            commit()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
