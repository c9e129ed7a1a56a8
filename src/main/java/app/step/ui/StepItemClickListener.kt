/*
 * Forwards each item click from a quick adapter to StepFragment.
 */
package app.step.ui

import android.view.View
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.BaseQuickAdapter
import com.mc.cpyr.walk_run.module_step.view.StepFragment

class StepItemClickListener(private val fragment: StepFragment) : OnItemClickListener {

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The position goes to the fragment unchanged, and the adapter and view are not used.
        fragment.selectItem(position)
    }
}
