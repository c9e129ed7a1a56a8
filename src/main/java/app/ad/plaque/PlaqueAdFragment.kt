/*
 * Shows an ad in a data-bound layout and closes its host page when the ad finishes. In
 * onActivityCreated, the fragment reads an ad id from its arguments and a flag from a shared
 * ValueStore. It then broadcasts an event with the flow path's parameters and widens the ad root
 * to the screen. After a one-second delay it asks AdManager to show the ad, logging each status
 * and forwarding it to the listener. A close status, an error status or a click on the back view
 * leads to dismissPage. listener and flowPath only take effect if they are set before
 * onActivityCreated runs.
 */
package app.ad.plaque

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.ads.internal.manager.AdManager
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import androidx.lifecycle.lifecycleScope
import app.ads.sdk.loader.core.event.listener.AdEventListener
import com.jakewharton.rxbinding4.view.clicks
import app.strings.StringDecoder as ByteDecoder
import app.base.common.ui.page.fragment.BaseBindingFragment
import app.common.ui.OptionFlags
import app.base.common.ui.page.fragment.PageHostActivity
import app.base.common.ui.page.store.ValueStore
import app.init3.ActivityTracker
import app.bootstrap.EventBroadcaster
import app.download.core.RouteNavigator
import app.main.ui.databinding.FragmentPagerAdapterBase
import com.kits.core.base.util.log.EventBuilder as AppLog
import app.strings.StringDecoder as TextDecoder
import com.tz.gg.appproxy.config.bean.FlowPath
import com.tz.gg.pipe.kl.KL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.strings.StringDecoder
import net.qgandroidvmk.dchctsapple.R

class PlaqueAdFragment : BaseBindingFragment() {

  /**
   * Both strings are built once, when the class is loaded; logTag prefixes every log line and
   * argumentKey names the argument that holds the ad id.
   */
  companion object {
    @JvmField
    val logTag: String

    @JvmField
    val argumentKey: String

    init {
      // Each byte is XOR-chained with the one before it; the first one with a seed
      val tagBytes = byteArrayOf()
      // Walking from the last index down means each byte is XORed with its neighbour's
      // still-unchanged value.
      for (i in tagBytes.size - 1 downTo 1) {
        tagBytes[i] = (tagBytes[i].toInt() xor tagBytes[i - 1].toInt()).toByte()
      }
      tagBytes[0] = (48 xor tagBytes[0].toInt()).toByte()
      logTag = String(tagBytes, Charsets.UTF_8)
      val keyBytes = byteArrayOf()
      for (i in keyBytes.size - 1 downTo 1) {
        keyBytes[i] = (keyBytes[i].toInt() xor keyBytes[i - 1].toInt()).toByte()
      }
      keyBytes[0] = (93 xor keyBytes[0].toInt()).toByte()
      argumentKey = String(keyBytes, Charsets.UTF_8)
    }
  }

  /**
   * Gets show, click, close and error callbacks; when null, statuses are only logged.
   */
  var listener: AdEventListener? = null
  /**
   * Filled from ValueStore in onActivityCreated and passed to finishActivities; it stays false if
   * the stored value is missing or not a Boolean.
   */
  var enabled = false
  /**
   * Its param map is sent with the event broadcast; a null path sends an empty map.
   */
  var flowPath: FlowPath? = null

  /**
   * Uses the host's closePage when hosted by a PageHostActivity, otherwise finishes the activity.
   * Tracked activities are then finished when the KL lookup returns null or isEnabled() is true,
   * because null != false holds.
   */
  fun dismissPage() {
    (activity as? PageHostActivity)?.closePage() ?: activity?.finish()
    val renovateNavigator =
      RouteNavigator.navigate<KL>(StringDecoder.decode(byteArrayOf(), 122))
    if (renovateNavigator?.isEnabled() != false) {
      ActivityTracker.getInstance().finishActivities(enabled)
    }
  }

  override fun createBinding(
    inflater: LayoutInflater,
    container: ViewGroup?
  ): ViewDataBinding {
    return DataBindingUtil.inflate<FragmentPagerAdapterBase>(
      inflater, R.layout.y6j, container, false, null
    )
  }

  override fun releaseResources() {
  }

  override fun onActivityCreated(savedInstanceState: Bundle?) {
    super.onActivityCreated(savedInstanceState)
    // With no ad id there is nothing to show, so the page closes and setup stops here.
    val adId = arguments?.getString(argumentKey) ?: run {
      dismissPage()
      return
    }

    // Creates the shared store on first use so the lookup below does not hit null.
    if (ValueStore.instance == null) {
      ValueStore.instance = ValueStore()
    }
    enabled = ValueStore.instance!!.getValue(StringDecoder.decode(byteArrayOf(), 185)) as? Boolean ?: false

    // Each byte is XOR-chained with the one before it; the first one with a seed
    val eventBytes = byteArrayOf()
    for (i in 24 downTo 1) {
      eventBytes[i] = (eventBytes[i].toInt() xor eventBytes[i - 1].toInt()).toByte()
    }
    eventBytes[0] = (64 xor eventBytes[0].toInt()).toByte()
    EventBroadcaster.dispatch(
      String(eventBytes, Charsets.UTF_8),
      flowPath?.param ?: emptyMap()
    )

    (binding as FragmentPagerAdapterBase).run {
      // Sets the width to the screen width and the height to -1 (MATCH_PARENT); the params are
      // assigned back so the view takes the change.
      adRoot.apply {
        layoutParams?.let {
          it.width = OptionFlags.screenWidth()
          it.height = -1
          layoutParams = it
          requestLayout()
        }
      }
    }

    // Running in lifecycleScope cancels the delayed show if the fragment is destroyed within the
    // second.
    lifecycleScope.launch(Dispatchers.Main) {
      delay(1000)
      AdManager.showAd(
        adId,
        (binding as FragmentPagerAdapterBase).adContainer,
        viewLifecycleOwner
      ) { result: AdStatus ->
        val stateBytes = byteArrayOf()
        ByteDecoder.decode(stateBytes, 53)
        AppLog.logger().d("$logTag ${String(stateBytes, Charsets.UTF_8)}$result")
        // Branches on the declaration position of the event status
        when (result.ordinal) {
          // Ordinal 3 reports a show; reordering AdStatus constants would change which branch
          // runs. Other ordinals, such as 5, fall to else and are ignored.
          3 -> {
            val messageBytes = byteArrayOf()
            ByteDecoder.decode(messageBytes, 249)
            AppLog.logger().d("$logTag ${String(messageBytes, Charsets.UTF_8)} ")
            listener?.onAdShow()
          }

          4 -> {
            val messageBytes = byteArrayOf()
            ByteDecoder.decode(messageBytes, 159)
            AppLog.logger().d("$logTag ${String(messageBytes, Charsets.UTF_8)} ")
            listener?.onAdClick()
          }

          // Close and error (ordinals 6 and 7) both notify the listener first, then dismiss the
          // page.
          6 -> {
            val messageBytes = byteArrayOf()
            ByteDecoder.decode(messageBytes, 119)
            AppLog.logger().d("$logTag ${String(messageBytes, Charsets.UTF_8)} ")
            listener?.onAdClose()
            dismissPage()
          }

          7 -> {
            val prefix = "$logTag${TextDecoder.decode(byteArrayOf(), 138)}"
            val messageBytes = byteArrayOf()
            ByteDecoder.decode(messageBytes, 58)
            AppLog.logger().d("$prefix${String(messageBytes, Charsets.UTF_8)} ")
            listener?.onAdError()
            dismissPage()
          }

          else -> {}
        }
      }
    }

    (binding as FragmentPagerAdapterBase).run {
      // Every click on the back view closes the page, even while the ad is still pending.
      viewBacks.clicks().subscribe {
        dismissPage()
      }
    }
  }

  override fun onDestroyView() {
    super.onDestroyView()
  }
}
