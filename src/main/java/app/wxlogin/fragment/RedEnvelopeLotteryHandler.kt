/*
 * Registers a HomeAdCallback holding this handler and the given Int with the fragment's AdManager.
 */
package app.wxlogin.fragment

import app.module.mine.ad.AdManager
import com.cc.bb.module_mine.view.fragment.MineFragment

class RedEnvelopeLotteryHandler(val fragment: MineFragment) : (Int) -> Unit {
    override fun invoke(p1: Int) {
        AdManager.forFragment(fragment).setCallback(HomeAdCallback(this, p1))
    }
}
