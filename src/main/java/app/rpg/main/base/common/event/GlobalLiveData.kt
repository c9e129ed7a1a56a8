package app.rpg.main.base.common.event

import androidx.lifecycle.MutableLiveData

/** Values the rpg pages share: [canEarnGold], the gold the user can still earn (nothing in the tree sets it). */
object GlobalLiveData {

    @JvmField
    val canEarnGold = MutableLiveData<Int>()
}
