/*
 * Base for popup features that builds its Message2 helper once on demand and caches it. Subclasses
 * must supply createHelper and may override the other hooks. By default those hooks accept any
 * input, report disabled, delegate lookup to findPopupFragment, use a fixed drawable and have no
 * empty state.
 */
package app.popup.manager

import androidx.fragment.app.Fragment
import app.data.function.TwoArgAction
import app.cache.dao.Group2
import app.cache.dao.Message2
import app.feature.ui.main.module.popup.pages.prefragment.lookup.findPopupFragment
import net.qgandroidvmk.dchctsapple.R

abstract class FeatureFragment {
    var cachedHelper: Message2? = null

    open fun canHandle(t: Any?): Boolean {
        return true
    }

    open suspend fun isEnabledAsync(t: Any? = null): Boolean {
        return false
    }

    /**
     * createHelper runs only while cachedHelper is null, so setting cachedHelper to null forces a
     * new helper on the next call.
     */
    fun getHelper(): Message2 {
        var helper2: Message2? = this.cachedHelper
        if (helper2 == null) {
            helper2 = this.createHelper()
            this.cachedHelper = helper2
        }
        return helper2
    }

    open fun findFragment(twoArgAction: TwoArgAction<Fragment, Boolean>): Fragment {
        return findPopupFragment(twoArgAction)
    }

    abstract fun createHelper(): Message2

    open fun getIconRes(): Int {
        return R.drawable.xxm
    }

    open fun getEmptyState(): Group2? {
        return null
    }
}
