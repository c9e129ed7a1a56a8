/*
 * On each click of the show button, broadcasts an event and then asks AdLoader to show a reward
 * video in the fragment's child fragment manager.
 */
package app.reward.dialog

import android.view.View
import app.bootstrap.EventBroadcaster
import ad.status.callback.AdLoader
import app.strings.StringDecoder as ObfuscatedStringDecoder
import app.strings.StringDecoder

class ShowDialogClickListener(private val fragment: AdRewardFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        EventBroadcaster.instance.send(ObfuscatedStringDecoder.decode(byteArrayOf(), 202))
        // A new AdStatusHandler is made for each click, so each video's statuses reach a handler
        // bound to this fragment.
        AdLoader.showRewardVideo(StringDecoder.decode(byteArrayOf(), 47), fragment.childFragmentManager, AdStatusHandler(fragment))
    }
}
