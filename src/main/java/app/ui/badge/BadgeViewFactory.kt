/*
 * Builds a BadgeView for a tab item by copying its resource id and title into it; create feeds the
 * tab's own view to invoke as the group.
 */
package app.ui.badge

import android.content.Context
import android.view.ViewGroup
import app.data.function.TriFunction
import app.tabs.ui.style.TabItem
import com.google.android.material.tabs.TabLayout

/**
 *  徽标产出工厂
 */
object BadgeViewFactory : TriFunction<Context, ViewGroup?, TabItem, BadgeView?> {

    /**
     * Each call makes a new BadgeView, so the nullable result is never null here.
     */
    override fun invoke(context: Context, group: ViewGroup?, tabItem: TabItem): BadgeView? {
        val badgeView = BadgeView(context)
        badgeView.mResId = tabItem.resId
        badgeView.mName = tabItem.title
        return badgeView
    }

    /** The custom view of the strip's [tab] showing [tabItem]. */
    fun create(context: Context, tab: TabLayout.Tab, tabItem: TabItem): BadgeView? = invoke(context, tab.view, tabItem)

}
