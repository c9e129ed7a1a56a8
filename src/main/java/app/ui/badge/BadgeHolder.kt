/*
 * Exposes one shared BadgeHolder and, through its viewFactory, the BadgeViewFactory object; both
 * are wrapped by AndroidUtils.obtainCommonLazy rather than built directly.
 */
package app.ui.badge

import app.strings.StringDecoder
import common.android.util.helper.AndroidUtils

class BadgeHolder {

    /**
     *  单例
     */
    companion object {

        val sharedHolder = AndroidUtils.obtainCommonLazy { BadgeHolder() }

        init {
            // 调用结果未使用
            StringDecoder.decode(byteArrayOf(), 7)
        }
    }

    /**
     *  徽标
     */
    val viewFactory = AndroidUtils.obtainCommonLazy { BadgeViewFactory }
}
