package app.phrase.data.repo

import com.mc.cpyr.lib_common.dialog.GameAwardType

/** Told about an award of the idiom game ([onGameAward]) and when its [PhraseHolder] has played it ([finish]). */
interface GameAwardListener {
    fun onGameAward(coins: Float, currentLevel: Int, type: GameAwardType)

    fun finish(price: Float)
}
