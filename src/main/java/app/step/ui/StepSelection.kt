package app.step.ui

import com.mc.cpyr.walk_run.module_step.view.StepFragment

/**
 * Selects the step entry at [position] of the step page's list: what a tap on that entry does
 * (the page's item click handler marks it selected and shows its count, distance and time).
 */
fun StepFragment.selectItem(position: Int) {
    val host = view ?: return
    stepAdapter.itemClickListener?.invoke(host, position)
}
