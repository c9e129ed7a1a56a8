package app.base.ui

import androidx.fragment.app.FragmentManager
import io.reactivex.rxjava3.core.Single

/** The dialog base `app.ui.dialog4.AdLoader` loads through: the data-binding dialog of the common base. */
abstract class BaseDialogFragment : app.common.base.ui.dialog.BaseDialogFragment() {

    /** Shows the dialog in [host] under [key]; answers its result code once it is gone. */
    fun loadAd(host: FragmentManager, key: String): Single<Int> = showFragmentDialog(host, key)
}
