package app.cleanup.popup.model

import app.cache.dao.Action
import app.cache.dao.Group2
import app.cache.dao.Message2
import app.popup.manager.FeatureFragment
import com.common.utils.process.ProcessUtils
import kotlinx.coroutines.delay
import net.qgandroidvmk.dchctsapple.R

class CatonPopupScenes: FeatureFragment() {
    override fun getTaskData(): Group2 {
        val actions = arrayListOf<Action>()
        actions.add(
            Action(o0OOOO0O.oOoOo0OO.oOoOoO0O.oO0OoOO(byteArrayOf(), 250)) {
                val killedCount = ProcessUtils.killBackgroundApps()
                getHelper().apply {
                    // The summary shows the result of the cleanup plus a random value between 15 and 25.
                    val builder = StringBuilder()
                    o0OO000o.oO0OoOO0.oooo0oOo.oO0oo0OO.oO0oo0OO.ooOooO0(byteArrayOf(), 228, builder, killedCount)
                    setSummary(
                        builder.append(o0OO000o.oO0OoOO0.oOOoooOo.oO0oo0OO.oO0oo0OO.oO0oo0OO.oO0oo0OO(byteArrayOf(), 13))
                            .append((15..25).random())
                            .append(o0OOOO0O.oOoOo0OO.oOoOoO0O.oO0OoOO(byteArrayOf(), 197)).toString()
                    )
                }
                delay(700L)
                true
            }
        )
        actions.add(
            Action(o0OOOO0O.oOoOo0OO.oOoOoO0O.oO0OoOO(byteArrayOf(), 211)) {
                delay(700L)
                true
            }
        )
        actions.add(
            Action(o0OOOO0O.oOoOo0OO.oOoOoO0O.oO0OoOO(byteArrayOf(), 181)) {
                delay(700L)
                true
            }
        )
        return Group2(
            o0OO000o.oO0OoOO0.oOOoooOo.oO0oo0OO.oO0oo0OO.oO0oo0OO.oO0oo0OO(byteArrayOf(), 248), "", actions
        )

    }

    override fun createHelper(): Message2 {
        return Message2(
            1, o0OOOO0O.oOoOo0OO.oOoOoO0O.oO0OoOO(byteArrayOf(), 204), o0OOOO0O.oOoOo0OO.oOoOoO0O.oO0OoOO(byteArrayOf(), 198), "",
            o0OO000o.oO0OoOO0.oOOoooOo.oO0oo0OO.oO0oo0OO.oO0oo0OO.oO0oo0OO(byteArrayOf(), 240), o0OO000o.oO0OoOO0.oOOoooOo.oO0oo0OO.oO0oo0OO.oO0oo0OO.oO0oo0OO(byteArrayOf(), 146), o0OOOO0O.oOoOo0OO.oOoOoO0O.oO0OoOO(byteArrayOf(), 26), o0OOOO0O.oOoOo0OO.oOoOoO0O.oO0OoOO(byteArrayOf(), 98), ""
        ).apply {
            revision = 2
        }
    }

    override fun getIconRes(): Int {
        return R.drawable.vf8
    }
}
