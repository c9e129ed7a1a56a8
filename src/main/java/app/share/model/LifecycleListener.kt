/*
 * Callbacks an implementer receives over an item's life: creation, load, reward or failure with an
 * AdRequest, show and click with ShareParams, mute changes, and close, resume and teardown.
 */
package app.share.model

import android.content.Context
import ad.state.AdRequest

interface LifecycleListener {
  fun onCreate()

  fun onLoad(
    context: Context,
    request: AdRequest
  )

  fun onReward(
    context: Context,
    request: AdRequest
  )

  fun onFail(
    context: Context,
    request: AdRequest
  )

  fun onShow(
    context: Context,
    share: ShareParams
  )

  fun onClick(
    context: Context,
    share: ShareParams
  )

  fun setMuted(
    mute: Boolean
  )

  fun onDestroy()

  fun onClose()

  fun onResume()
}
