/*
 * Holds two shared status handlers that differ by an integer type: type 0 broadcasts a decoded
 * event name when the status ordinal is 3, type 1 does nothing, and any other type throws
 * NullPointerException.
 */
package unnamed

import app.bootstrap.EventBroadcaster
import app.strings.StringDecoder

import com.vellafen.api.biz.ad.entity.ad.AdStatus

// type selects which of the two handlers this instance runs
class AdStatusHandler(@JvmField val type: Int) : (AdStatus) -> Unit {

  override fun invoke(status: AdStatus) {
    when (type) {
      0 -> {
        if (status.ordinal == 3) {
          EventBroadcaster.instance.send(StringDecoder.decode(byteArrayOf(), 235))
        }
      }
      1 -> {
      }
      else -> throw NullPointerException()
    }
  }

  companion object {
    @JvmField
    val CHECK_AD = AdStatusHandler(0)

    @JvmField
    val REPORT_AD = AdStatusHandler(1)
  }
}
