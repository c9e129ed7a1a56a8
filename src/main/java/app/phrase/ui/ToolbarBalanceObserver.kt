/*
 * Observer that casts each emitted value to Int and shows it as the wallet balance on the
 * fragment's toolbar; a non-Int value throws ClassCastException.
 */
package app.phrase.ui

import app.game.phrase.feature.databinding.PhraseFragmentBinding as PhraseViewHolder
import com.mc.cpyr.module_phrase.ui.PhraseFragment
import androidx.lifecycle.Observer

/**
 * 钱包余额观察器. <br/>
 */
class ToolbarBalanceObserver<T>(private val fragment: PhraseFragment)
    : Observer<T> {
    override fun onChanged(t: T) {
        //这里需要进行转换
        val coinAward = t as Int
        val toolbar = (fragment.binding as PhraseViewHolder).toolbar
        toolbar.setWalletBalance(coinAward)
    }
}
