package app.download.progress

import android.view.View
import app.battery.BatteryMonitor.BatteryState
import app.download.main.databinding.FragmentProgressBinding as ProgressHolder
import androidx.lifecycle.Observer
import kotlin.math.max

class ProgressObserver<T>(
    @JvmField val owner: ProgressFragment
) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        val state = value as BatteryState
        val level = state.level
        if (level <= 0) return

        val holder = owner.getHolder<ProgressHolder>()
        holder.percentText.let {
            it.text = "$level%"
            it.visibility = View.VISIBLE
        }
        holder.animationView.let {
            it.frame = max(level * 58 / 100, 1)
            it.visibility = View.VISIBLE
        }
    }
}
