package app.mirorio.ui.award

import android.view.View
import core.android.util.ext.dpToPx
import app.mirorio.databinding.MirorioFragmentBinding
import com.mc.cpyr.module_mirorio.view.fragment.MirorioFragment

/**
 * 定位监听器
 */
class ButtonPositionListener(val fragment: MirorioFragment) : View.OnLayoutChangeListener {
    override fun onLayoutChange(
        v: View, left: Int, top: Int, right: Int, bottom: Int,
        oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
    ) {
        v.removeOnLayoutChangeListener(this)
        val offsetX = (fragment.presenterLazy as MirorioFragmentBinding).bindings.scratchButton.width / 2 - fragment.requireActivity().dpToPx(40)
        val offsetY = fragment.requireActivity().dpToPx(10)
        fragment.stateHolder.value.addOverlay((fragment.presenterLazy as MirorioFragmentBinding).bindings.layout, (fragment.presenterLazy as MirorioFragmentBinding).bindings.scratchButton, offsetX, offsetY)
    }
}
