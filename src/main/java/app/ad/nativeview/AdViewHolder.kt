/*
 * Supplies the container view and the activity that ad code asks for, reading both from an
 * assignable FragmentHost. addADView swaps an ad view into the host's parent. activity, getContext
 * and getFragmentActivity resolve an Activity from the host, or else from the parent view's
 * context. Nothing is cached: every getter reads host at call time, so host must be set before ad
 * views are added.
 */
package app.ad.nativeview

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import app.log.host.FragmentHost
import app.strings.StringDecoder as ObfuscatedStringDecoder
import o0OO000o.o0O0oo0O.oO0oo0OO.Oooo0OO.oO0oo0OO
import app.strings.StringDecoder

class AdViewHolder : oO0oo0OO {

    /**
     * While this is null, parent, activity and getContext all return null.
     */
    @JvmField
    var host: FragmentHost? = null

    /**
     * Throws when the view is null or there is no parent, putting adType in the message. Otherwise
     * it clears the container, so the new ad view is its only child.
     */
    override fun addADView(adView: View?, adType: String?) {
        if (adView != null) {
            parent.let {
                if (it == null) {
                    throw Exception(
                        ObfuscatedStringDecoder.decode(byteArrayOf(), 18) +
                                adType + "]"
                    )
                }
                it.removeAllViews()
                it.addView(adView)
            }
        } else {
            throw Exception(
                ObfuscatedStringDecoder.decode(byteArrayOf(), 112) +
                        adType + "]"
            )
        }
    }

    override val parent: ViewGroup?
        get() = host?.parent


    override val activity: Activity?
        get() {
            var activity: Activity? =
                host?.activity
            if (activity == null) {
                val context = parent?.context
                // Fall back to the activity behind the parent view's context.
                activity = if (context != null) {
                    if (context is Activity) {
                        context
                    } else {
                        // Only one ContextWrapper layer is unwrapped; a wrapper around another
                        // wrapper resolves to null.
                        if (context is ContextWrapper) {
                            val baseContext = context.baseContext
                            if (baseContext is Activity) baseContext else null
                        } else {
                            null
                        }
                    }
                } else {
                    null
                }
            }
            return activity
        }

    /**
     * Prefers the host's activity; otherwise it returns the parent view's context, which need not
     * be an Activity.
     */
    fun getContext(): Context? {
        return host?.activity ?: host?.parent?.context
    }

    /**
     * Unwraps the context the same way activity does, but returns null unless the result is a
     * FragmentActivity.
     */
    fun getFragmentActivity(): FragmentActivity? {
        val context = this.getContext()
        return if (context != null) {
            val activity = if (context is Activity) context else (if (context is ContextWrapper) {
                val baseContext = context.baseContext
                if (baseContext is Activity) baseContext else null
            } else {
                null
            })
            if (activity is FragmentActivity) activity else null
        } else {
            null
        }
    }

    companion object {
        init {
            // Runs the string decoder once when the class is loaded.
            StringDecoder.decode(byteArrayOf(), 239)
        }
    }
}
