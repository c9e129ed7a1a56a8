package core.feature.main.popularity.model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.home.ui.state.Snapshot

/**
 * The popularity page's state: the day's record ([Snapshot]: withdrawn, amount, time, ratio) the
 * page shows, kept as JSON in the app's PrefsStore under [cacheKey].
 */
class PopularityViewModel : ViewModel() {

    val cacheKey: String = "popularity_snapshot"

    val snapshotStore = MutableLiveData<Snapshot>()
}
