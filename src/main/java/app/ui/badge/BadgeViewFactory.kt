package app.ui.badge

import android.content.Context
import android.view.ViewGroup
import app.data.function.TriFunction
import app.tabs.ui.style.TabItem

/**
 *  徽标产出工厂
 */
object BadgeViewFactory : TriFunction<Context, ViewGroup?, TabItem, BadgeView?> {

    override fun invoke(context: Context, group: ViewGroup?, tabItem: TabItem): BadgeView? {
        val badgeView = BadgeView(context)
        badgeView.setMResId(tabItem.resId)
        badgeView.setMName(tabItem.title)
        return badgeView
    }

}
