package app.framework.core.view.page.base

import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment

/**
 * A page whose view comes from [inflateBindingView], themed by [getThemeResId] (0 for the
 * activity's theme). [onViewReady] runs once the view is made, [onStopped] when the page stops and
 * [releaseResources] when the view is destroyed; [hiddenChangeRunnable] is what a page runs when
 * it is hidden or shown (nothing until a page sets it).
 */
abstract class CommonWithdrawBinding : Fragment() {

    @JvmField
    var hiddenChangeRunnable: Runnable = Runnable { }

    open fun getThemeResId(): Int = 0

    abstract fun inflateBindingView(inflater: LayoutInflater, container: ViewGroup?): View

    abstract fun onViewReady()

    abstract fun onStopped()

    abstract fun onDestroyed()

    open fun releaseResources() {
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val theme = getThemeResId()
        val themed = if (theme != 0) inflater.cloneInContext(ContextThemeWrapper(requireContext(), theme)) else inflater
        return inflateBindingView(themed, container)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onViewReady()
    }

    override fun onStop() {
        super.onStop()
        onStopped()
    }
}
