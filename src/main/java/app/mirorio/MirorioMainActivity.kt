/*
 * Activity behind the /mirorio/pages/main route: initContent tints the status bar and replaces the
 * content view with a fragment obtained through ARouter navigation.
 */
package app.mirorio

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.commit
import com.alibaba.android.arouter.launcher.ARouter
import app.strings.StringDecoder as ObfuscatedStringDecoder
import app.base.ui.HomeAdCallback
import com.alibaba.android.arouter.facade.annotation.Route
import net.qgandroidvmk.dchctsapple.R

@Route(path = "/mirorio/pages/main")
class MirorioMainActivity : HomeAdCallback() {
    override fun initContent() {
        val color = ContextCompat.getColor(this, R.color.g6k)
        window.statusBarColor = color

        val fetch = ARouter.getInstance().build(ObfuscatedStringDecoder.decode(byteArrayOf(),193))
        // The cast throws if navigation returns null or an object that is not a Fragment.
        val fragment = fetch.navigation() as Fragment
        supportFragmentManager.commit { replace(android.R.id.content, fragment) }
    }
}
