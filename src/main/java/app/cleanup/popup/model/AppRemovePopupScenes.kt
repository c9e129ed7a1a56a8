/*
 * Defines a popup scene that is shown only when a non-empty string is passed as extra, and
 * supplies its menu, message and icon to the FeatureFragment base. getEmptyState builds a group of
 * three suspending actions, each of which waits 700 ms and then returns true, while createHelper
 * builds a Message2 with rank 21 and an empty label.
 */
package app.cleanup.popup.model

import app.cache.dao.Action
import app.cache.dao.Group2
import app.cache.dao.Message2
import app.strings.StringDecoder
import app.crash.killBackgroundApps
import app.popup.manager.FeatureFragment
import app.strings.StringDecoder as StringCipher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import net.qgandroidvmk.dchctsapple.R

/**
 * 应用卸载弹窗场景
 */
class AppRemovePopupScenes : FeatureFragment() {
    /**
     * A null extra, a non-String extra or an empty string all yield false; otherwise true is
     * produced on the main dispatcher.
     */
    override suspend fun isEnabledAsync(extra: Any?): Boolean {
        // 卸载弹窗只在有数据传入时显示
        if ((extra as? String).isNullOrEmpty()) {
            return false
        }
        return withContext(Dispatchers.Main) {
            true
        }
    }
    
    override fun getEmptyState(): Group2 {
        val menuList = mutableListOf<Action>()
        
        // The first action stops background apps before its pause.
        menuList.add(Action(StringDecoder.decode(byteArrayOf(), 79)) {
            killBackgroundApps()
            delay(700)
            true
        })
        
        menuList.add(Action(StringCipher.decode(byteArrayOf(), 132)) {
            // ExtraBagConfig runs on the main dispatcher, so the pause starts only after it
            // returns.
            withContext(Dispatchers.Main) {
                ExtraBagConfig()
            }
            delay(700)
            true
        })
        
        menuList.add(Action(StringDecoder.decode(byteArrayOf(), 10)) {
            delay(700)
            true
        })
        
        return Group2(
            StringDecoder.decode(byteArrayOf(), 218),
            "",
            menuList
        )
    }
    
    override fun createHelper() = Message2(
        7,
        StringDecoder.decode(byteArrayOf(), 129),
        StringCipher.decode(byteArrayOf(), 81),
        "",
        StringDecoder.decode(byteArrayOf(), 185),
        StringCipher.decode(byteArrayOf(), 134),
        StringDecoder.decode(byteArrayOf(), 184),
        StringCipher.decode(byteArrayOf(), 214),
        StringDecoder.decode(byteArrayOf(), 166)
    ).also { helper ->
        helper.rank = 21
        helper.setLabel("")
    }
    
    override fun getIconRes(): Int = R.drawable.axm
}
