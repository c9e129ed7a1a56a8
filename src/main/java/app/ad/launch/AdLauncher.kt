/*
 * Starts the ad activity for an ad id, and can refuse when the loader holds no ads for that id.
 * launch and launchActivity adapt a status-only callback into a full-result callback.
 * launchIfAllowed checks availability and then starts AdActivity through LaunchCallback.
 */
package app.ad.launch

import android.content.Context
import ad.display.model.AdResult
import ad.state.AdRequest
import app.ad.listener.AdLoader
import app.data.function.Action
import app.kots.manager.TypedActivity
import app.strings.StringDecoder
import com.vellafen.api.biz.ad.AdActivity
import com.vellafen.api.biz.ad.entity.ad.AdStatus

object AdLauncher {
    /**
     * Always passes force true, so the ad check is skipped and the result is always true.
     */
    fun launch(context: Context, adId: String, callback: Action<AdStatus>?):Boolean{
        return launchActivity(context,AdActivity.AdParams(adId),true,callback)
    }

    fun launchActivity(
        context: Context,
        params: AdActivity.AdParams,
        force: Boolean,
        callback: Action<AdStatus>?
    ):Boolean {
        // The adapter forwards only the status; with a null callback the activity still starts.
        return launchIfAllowed(context, params, force,object :
            Action<ad.display.model.AdResult<AdRequest>> {
            override fun accept(`object`: AdResult<AdRequest>) {
                callback?.accept(`object`.status)
            }

        })
    }

    class LaunchCallback(
        val context: Context,
        val delegate: Action<ad.display.model.AdResult<AdRequest>>?
    ) : Action<AdResult<AdRequest>> {
        /**
         * Forwards first and unlocks afterwards, so the delegate sees the result while the context
         * is still locked.
         */
        override fun accept(`object`: AdResult<AdRequest>) {
            val result = `object` as AdResult<AdRequest>
            delegate?.accept(result)
            // Status with ordinal 4 hides the activity's loading view
            when (result.status.ordinal) {
                4 -> {
                    // Other kinds of context are left unchanged.
                    if (context is TypedActivity) {
                        context.setLocked(false)
                    }
                }
                else -> {}
            }
        }
    }

    fun launchIfAllowed(context: Context,
                        params: AdActivity.AdParams,
                        force: Boolean,
                        callback: Action<ad.display.model.AdResult<AdRequest>>
    ):Boolean{
        // With force false and no ads, the caller's callback gets an ERROR result at once and no
        // activity starts.
        if(!force&&!AdLoader.getInstance().hasAds(params.adId)){
            callback.accept(AdResult(AdRequest( params.adId), AdStatus.ERROR,StringDecoder.decode(byteArrayOf(),215)))
            return false
        }

        // True only means the start was requested; the outcome arrives later.
        AdActivity.startActivity(context,params,LaunchCallback(context,callback))
        return true
    }

}
