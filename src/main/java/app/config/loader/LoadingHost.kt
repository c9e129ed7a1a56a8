package app.config.loader

import androidx.lifecycle.MutableLiveData
import app.gold.popup.LoadingDialogFragment

/** What ConfigLoadTask reports to: whether the load succeeded, and the loading dialog it dismisses. */
interface LoadingHost {
    val loadingFlag: MutableLiveData<Boolean>
    val dialog: LoadingDialogFragment
}
