package app.phrase.data.repo

import androidx.fragment.app.FragmentActivity
import app.config.loader.AnswerConfig
import com.mc.cpyr.lib_common.dialog.GameAwardType
import com.mc.cpyr.running.common.bank.GoldType

/**
 * Plays the idiom game's awards for its [viewModel]: an award of [awardType] GOLD worth whole coins
 * is claimed as answer gold through the coins API (AnswerConfig, which also updates the wallet
 * balance); the listener's finish(amount) follows once the claim is answered, or at once when there
 * is nothing to claim.
 */
class PhraseHolder {
    var viewModel: GameAwardListener? = null

    var awardType: GameAwardType = GameAwardType.GOLD

    fun play(amount: Float, activity: FragmentActivity) {
        val listener = viewModel
        val coins = amount.toInt()
        if (awardType == GameAwardType.GOLD && coins > 0) {
            val claim = AnswerConfig.fetchBalanceLiveData(activity, GoldType.ANSWER, coins.toString())
            if (claim != null) {
                claim.observe(activity) { listener?.finish(amount) }
                return
            }
        }
        listener?.finish(amount)
    }
}
