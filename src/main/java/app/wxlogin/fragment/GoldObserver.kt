/*
 * Observes the gold count and writes it into MineFragment's binding: the count always goes to
 * mineGoldTv, and mineMoneyTv shows a money value for larger counts or is cleared otherwise.
 */
package app.wxlogin.fragment

import androidx.lifecycle.Observer
import app.ui.feedback.TextFormatter
import com.cc.bb.module_mine.view.fragment.MineFragment

/**
 * 金币观察者
 *
 * 监听用户金币数变化，更新金币数和金额显示
 */
class GoldObserver<T>(private val fragment: MineFragment) : Observer<T> {

    override fun onChanged(t: T) {
        // The unchecked cast throws ClassCastException unless every observed value is an Int.
        val gold = t as Int

        // 更新金币数量显示
        fragment.getBinding().apply {
            mineGoldTv.text = "$gold"
        }

        // 金币数超过100时显示按10000金币换算的金额，保留两位小数
        if ((gold / 100000f) > 0.001) {
            fragment.getBinding().apply {
                mineMoneyTv.text = "" + TextFormatter.formatFloat(gold / 10000f, 2) + ""
            }
        } else {
            // 否则不显示金额
            fragment.getBinding().apply {
                mineMoneyTv.text = ""
            }
        }
    }
}
