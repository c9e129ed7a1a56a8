package app.rpg.main.widget.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import app.message.model.RewardInfo
import net.qgandroidvmk.dchctsapple.R

/**
 * The rpg mine page's award dialog: shows the [reward] a sign-in video earned. Its button closes
 * it and tells [listener] the dialog's [flag], the red tickets now held and the award.
 */
class SignInDialog : DialogFragment() {

    var flag: Boolean = false

    var reward: RewardInfo? = null

    var listener: ((Boolean, Int, Int) -> Unit)? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.dialog_rpg_sign_in, container, false)
        view.findViewById<TextView>(R.id.sign_in_award)!!.text = getString(R.string.rpg_sign_in_award, reward?.award ?: "0")
        view.findViewById<TextView>(R.id.sign_in_ok)!!.setOnClickListener {
            listener?.invoke(flag, reward?.redTicket ?: 0, reward?.award?.toIntOrNull() ?: 0)
            dismissAllowingStateLoss()
        }
        return view
    }
}
