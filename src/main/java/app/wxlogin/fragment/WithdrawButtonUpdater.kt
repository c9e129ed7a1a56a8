/*
 * Runnable that, when run, observes the step2 result from the Mine screen's view model. On a 200
 * code it stores the current time in KvStore and disables mine5MoneyWithdrawBtn, giving it a
 * rectangle background with 20f corners. Otherwise it toasts the server message.
 */
package app.wxlogin.fragment

import app.component2.KvStore
import app.ui.feedback.ToastUtils
import app.strings.StringDecoder as ObfuscatedStringDecoder
import com.cc.bb.module_mine.view.fragment.MineFragment
import com.github.forjrking.drawable.Shape
import com.mc.cpyr.lib_common.databinding.DrawableLoader

class WithdrawButtonUpdater(private val callback: HomeAdCallbackLambda) : Runnable {
    override fun run() {
            // The fragment is reached through the callback's outer handler chain, so that chain
            // must be set before run is called.
            var mineFragment = callback.outer.fragment.fragment
            MineFragment.viewModel(mineFragment).stepLiveData("step2")
                .observe(mineFragment) {
                    if (it?.code == 200) {
                        // Epoch milliseconds, saved only on the success branch.
                        KvStore.instance.store.encode(
                            ObfuscatedStringDecoder.decode(
                                byteArrayOf(), 92
                            ), System.currentTimeMillis()
                        )
                        //设置按钮状态
                        mineFragment.binding.mineInc.mine5MoneyWithdrawBtn.text = ""
                        mineFragment.binding.mineInc.mine5MoneyWithdrawBtn.isEnabled = false
                        mineFragment.binding.mineInc.mine5MoneyWithdrawBtn.background =
                            DrawableLoader.Builder(Shape.RECTANGLE).apply {
                                cornerRadius(20f)
                                solidColor("")
                            }.build()
                    } else {
                        ToastUtils.showDefaultToast(it?.message ?: "")
                    }
                }


    }
}
