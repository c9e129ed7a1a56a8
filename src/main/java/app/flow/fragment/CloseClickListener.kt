package app.flow.fragment

import android.view.View
import com.vellafen.api.biz.ad.entity.ad.AdStatus

class CloseClickListener(private val fragment: ForceShowFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        fragment.statusCallback.accept(AdStatus.CLOSE)
        ForceShowFragment.dismissOrFinish(fragment)
    }
}
