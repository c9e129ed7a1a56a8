package app.ext.view.toast

import androidx.fragment.app.Fragment
import app.common.ui.ext.AdManager

/** Shows [message] as a toast while this fragment is attached. */
fun Fragment.showToast(message: String?) = AdManager.showToast(this, message)
