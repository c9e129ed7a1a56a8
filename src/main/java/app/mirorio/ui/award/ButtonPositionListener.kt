/*
 * Waits for a layout pass, then adds an overlay on the binding's content layout, offset from the
 * start image, through the fragment's state holder.
 */
package app.mirorio.ui.award

import android.view.View
import core.android.util.ext.dpToPx
import com.app.game.scratch.databinding.FragmentScratchersBinding
import com.mc.cpyr.module_mirorio.view.fragment.MirorioFragment

/**
 * 定位监听器
 */
class ButtonPositionListener(val fragment: MirorioFragment) : View.OnLayoutChangeListener {
    override fun onLayoutChange(
        v: View, left: Int, top: Int, right: Int, bottom: Int,
        oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
    ) {
        // The listener removes itself first, so the overlay is added only once, on the first
        // layout change.
        v.removeOnLayoutChangeListener(this)
        // Integer division applies: a 301px-wide image with dpToPx(40) returning 120 gives 150 -
        // 120 = 30.
        val offsetX = (fragment.views as FragmentScratchersBinding).content.ivStart.width / 2 - fragment.requireActivity().dpToPx(40)
        val offsetY = fragment.requireActivity().dpToPx(10)
        fragment.stateHolder.value.addOverlay((fragment.views as FragmentScratchersBinding).content.layout, (fragment.views as FragmentScratchersBinding).content.ivStart, offsetX, offsetY)
    }
}
