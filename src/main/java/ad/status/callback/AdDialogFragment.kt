/*
 * Dialog that shows an ad for adTag inside the binding's adContainer, or dismisses itself when no
 * ad is held for that tag. createBinding must run before onViewCreated, because onViewCreated
 * reads the lateinit binding. Ad status changes arrive in the loadAd callback and map by ordinal
 * to tracking, a message or dismissal. The cancel control always shows a warning and dismisses,
 * whatever the ad status is.
 */
package ad.status.callback

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.ad.ui.popup.databinding.RouteBuilder
import app.ui.binding2.PageItemHolder
import com.app.client.main.util.MessageHelper as BuoyMessageProvider
import app.base.core.lib.ui.BaseDialogFragment
import app.strings.StringDecoder as TextDecoder
import app.ad.listener.AdLoader
import ad.status.callback.AdLoader as AdPresenter
import app.sdk.ui.view.debouncedClicks
import app.files.apps.EventTracker as Tracker
import app.strings.StringDecoder

class AdDialogFragment : BaseDialogFragment() {
    companion object {
        /**
         * Decodes a string once, when the class is loaded; the result is not kept anywhere.
         */
        init {
            StringDecoder.decode(byteArrayOf(), 103)
        }
    }

    /**
     * Assigned only in createBinding; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: RouteBuilder
    /**
     * The same tag is passed to hasAds, isAdAvailable and loadAd, so all three look up the same ad
     * slot.
     */
    var adTag = TextDecoder.decode(byteArrayOf(), 152)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // without a cached ad, request one and close the dialog
        val hasAd = if (!AdLoader.getInstance().hasAds(adTag)) {
            AdLoader.getInstance().isAdAvailable(adTag)
            false
        } else {
            true
        }
        if (hasAd) {
            // The callback receives a status whose ordinal picks the action; ordinals other than
            // 3, 4 and 7 are only logged.
            AdPresenter.loadAd(adTag, binding.adContainer, this,
                PageItemHolder()
            ) {
                Log.d(
                    TextDecoder.decode(
                        byteArrayOf(),
                        121
                    ), StringDecoder.decode(byteArrayOf(), 3) + it.toString()
                )
                // dispatch on the ordinal of the ad status
                when (it.ordinal) {
                    // Ordinal 3 records a tracking event and shows an error message, and the
                    // dialog stays open.
                    3 -> {
                        Tracker.onEvent(TextDecoder.decode(byteArrayOf(), 179))
                        BuoyMessageProvider.showError()
                    }
                    4 -> {
                        BuoyMessageProvider.showNotice()
                    }
                    // Ordinal 7 closes the dialog, allowing state loss so that dismissal still
                    // goes through after the state has been saved.
                    7 -> {
                        dismissAllowingStateLoss()
                    }
                }
            }

        } else {
            dismissAllowingStateLoss()
        }

        binding.cancel.debouncedClicks {
            BuoyMessageProvider.showWarning()
            dismissAllowingStateLoss()
        }
    }


    override val layoutHeight: Int
        get() = ViewGroup.LayoutParams.WRAP_CONTENT

    override fun provideBackground(): Drawable? {
        return ColorDrawable(Color.TRANSPARENT)
    }

    /**
     * The inflated binding is stored in the field before it is returned, and onViewCreated depends
     * on that.
     */
    override fun createBinding(inflater: LayoutInflater, group: ViewGroup?): ViewDataBinding? {
        binding = RouteBuilder.inflate(inflater, group, false)
        return binding
    }

    override fun onAfterBind() {

    }

    override fun onDestroyView() {
        setStyleRes(-1)
        super.onDestroyView()

    }


}
