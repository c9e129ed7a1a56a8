/*
 * Opens at a router path, sets the status bar color, then adds a router-built fragment over the
 * whole content area.
 */
package phrase.main

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction

import com.alibaba.android.arouter.facade.annotation.Route

import app.base.ui.HomeAdCallback

import com.alibaba.android.arouter.launcher.ARouter
import app.strings.StringDecoder as ObfuscatedStringDecoder

import net.qgandroidvmk.dchctsapple.R

@Route(path = "/phrase/main")
class PhraseMainActivity : HomeAdCallback() {
    override fun initViews() {
        ARouter.getInstance().inject(this)
        window.statusBarColor = ContextCompat.getColor(this, R.color.r8f)
        // Resolve the phrase fragment through the router and show it as the whole content view
        val ft = ARouter.getInstance().build(ObfuscatedStringDecoder.decode(byteArrayOf(), 132)).navigation() as Fragment
        val transaction: FragmentTransaction = supportFragmentManager.beginTransaction()
        // The fragment's simple class name becomes its tag, so the fragment manager can find it
        // later.
        transaction.add(android.R.id.content, ft, ft.javaClass.simpleName)
        // commit schedules the transaction to run later rather than right away.
        transaction.commit()
    }
}
