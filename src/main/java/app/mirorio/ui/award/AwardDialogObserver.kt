/*
 * Shows a gold reward popup each time the observed value changes, then passes the popup's emitted
 * results to PopDialogResultHandler, which receives this observer.
 */
package app.mirorio.ui.award

import app.strings.StringDecoder
import androidx.lifecycle.Observer
import app.gold.popup.PopDialogFragment
import app.reward.config.RewardResult
import com.mc.cpyr.module_mirorio.view.fragment.MirorioFragment
import com.mc.cpyr.running.common.bank.GoldType
import io.reactivex.rxjava3.kotlin.subscribeBy

class AwardDialogObserver<T>(val fragment: MirorioFragment, val goldType: GoldType) : Observer<T> {
    override fun onChanged(value: T) {
        val reward = value as RewardResult
        PopDialogFragment.newInstance(
            reward.amount,
            reward.timestamp ?: System.currentTimeMillis().toString(),
            goldType.value,
            0
        ).showForResult(fragment.childFragmentManager, StringDecoder.decode(byteArrayOf(), 10))
            .subscribeBy(onNext = PopDialogResultHandler(this))
    }
}
