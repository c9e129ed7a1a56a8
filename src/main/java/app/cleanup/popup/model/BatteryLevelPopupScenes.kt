package app.cleanup.popup.model

import androidx.fragment.app.Fragment
import app.cache.dao.Action
import app.cache.dao.Message2
import app.crash.killBackgroundApps
import app.data.function.TwoArgAction
import app.fingerprint.ui.layout.FingerFragment
import app.cache.dao.Group2
import app.popup.manager.FeatureFragment
import app.strings.StringDecoder
import app.strings.StringDecoder as TextDecoder
import kotlinx.coroutines.delay
import net.qgandroidvmk.dchctsapple.R

class BatteryLevelPopupScenes : FeatureFragment() {

    var type: Int = 1
        private set

    override fun getEmptyState(): Group2 {
            val actions: MutableList<Action> = mutableListOf()
            if (type == 2) {
                actions.addAll(buildTaskList())
            } else {
                actions.addAll(buildTaskList())
            }
            return Group2(
                StringDecoder.decode(byteArrayOf(), 97),
                "",
                actions
            )
        }

    override fun createHelper(): Message2 = Message2(
            5,
            StringDecoder.decode(byteArrayOf(), 205),
            TextDecoder.decode(byteArrayOf(), 83),
            "",
            TextDecoder.decode(byteArrayOf(), 80),
            TextDecoder.decode(byteArrayOf(), 76),
            StringDecoder.decode(byteArrayOf(), 31),
            StringDecoder.decode(byteArrayOf(), 14),
            StringDecoder.decode(byteArrayOf(), 199),
        ).apply {
            rank = 17
            label = ""
        }

    override fun findFragment(callback: TwoArgAction<Fragment, Boolean>): Fragment {
        return FingerFragment.newInstance { fragment, disconnect, count ->
            this.type = count
            callback.invoke(fragment, disconnect)
        }
    }

    fun buildTaskList(): List<Action> {
        return mutableListOf(
            Action(StringDecoder.decode(byteArrayOf(), 179)) {
                killBackgroundApps()
                delay(700L)
                true
            },
            Action(TextDecoder.decode(byteArrayOf(), 218)) {
                delay(700L)
                true
            },
        )
    }

    override fun getIconRes(): Int = R.drawable.w47

}
