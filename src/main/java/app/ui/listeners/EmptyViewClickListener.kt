/*
 * Passes clicks on to the EmptyView's btnClickListener, or ignores them when none is set.
 */
package app.ui.listeners

import android.view.View
import com.mc.cpyr.running.common.widgets.EmptyView

class EmptyViewClickListener(private val emptyView: EmptyView) : View.OnClickListener {
    override fun onClick(view: View?) = emptyView.btnClickListener?.onClick(view) ?: Unit
}
