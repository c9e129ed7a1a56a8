package app.mirorio.ui.award

import androidx.lifecycle.Observer
import app.gold.popup.PopDialogFragment
import app.reward.config.RewardResult
import com.mc.cpyr.module_mirorio.view.fragment.MirorioFragment
import com.mc.cpyr.running.common.bank.GoldType
import io.reactivex.rxjava3.kotlin.subscribeBy

class AwardDialogObserver<T>(val fragment: MirorioFragment, val goldType: GoldType) : Observer<T> {
    override fun onChanged(value: T) {
        val reward = value as RewardResult
        PopDialogFragment.FACTORY.newInstance(
            reward.amount.toIntOrNull() ?: 0,
            reward.timestamp ?: System.currentTimeMillis().toString(),
            goldType.value,
            0
        ).show(fragment.childFragmentManager, o0OO000o.oO0OoOO0.oOOoooOo.oO0oo0OO.oO0oo0OO.oO0oo0OO.oO0oo0OO(byteArrayOf(), 10))
            .subscribeBy(onNext = PopDialogResultHandler(this))
    }
}
