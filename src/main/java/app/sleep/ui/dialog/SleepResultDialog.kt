/*
 * Inflates layout uju and wraps its root in ShapeButtonBinding. It then formats the two
 * epoch-millisecond arguments as hours and minutes in the device's locale and time zone.
 */
package app.sleep.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import app.binding.layout.ShapeButtonBinding
import net.qgandroidvmk.dchctsapple.R
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The health sleep page's result (layout new_sleep_fragment_result_dialog, [ShapeButtonBinding]):
 * the start and end times of the ended sleep ("result_start_time", "result_end_time"); its button
 * closes it.
 */
class SleepResultDialog : DialogFragment() {

    lateinit var binding: ShapeButtonBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ShapeButtonBinding(null, inflater.inflate(R.layout.uju, container, false))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Ties the binding to the view's lifecycle rather than the dialog's.
        binding.lifecycleOwner = viewLifecycleOwner
        val format = SimpleDateFormat("HH:mm", Locale.getDefault())
        // requireArguments throws if the dialog has no arguments. A missing key reads as 0, so it
        // shows the epoch in local time (08:00 at UTC+8).
        view.findViewById<TextView>(R.id.j9w)!!.text = format.format(Date(requireArguments().getLong("result_start_time")))
        view.findViewById<TextView>(R.id.mzp)!!.text = format.format(Date(requireArguments().getLong("result_end_time")))
        // dismissAllowingStateLoss lets the dialog close even after its state has been saved.
        binding.actionButton.setOnClickListener { dismissAllowingStateLoss() }
    }
}
