/*
 * Reacts to each ad display result for an AdActivity by logging it, forwarding it to the
 * activity's static pending callback, then updating the screen by status. A status with ordinal 3
 * hides the loading view and marks the shared AdParams as failed. Ordinals 6 and 7 clear the
 * pending callback and finish the activity.
 */
package app.ad.listener;

import app.strings.StringDecoder;
import android.view.View;

import com.vellafen.api.biz.ad.AdActivity;

import ad.display.model.AdResult;
import ad.state.AdRequest;
import app.log.LogHelper;
import app.data.core.databinding.AdActivityBinding;
import app.device.util.StorageDirectory;
import app.data.function.Action;

public final class AdDisplayAction implements Action<AdResult<AdRequest>> {

    public final AdActivity activity;
    public final AdActivity.AdParams info;

    public AdDisplayAction(AdActivity activity, AdActivity.AdParams info) {
        this.activity = activity;
        this.info = info;
    }

    @Override
    public void accept(AdResult<AdRequest> result) {
        AdActivity activity = this.activity;
        AdActivity.AdParams info = this.info;
        LogHelper.logInfo(StorageDirectory.INSTANCE, StringDecoder.decode(new byte[]{}, 255), StringDecoder.decode(new byte[]{}, 27) + result, null);
        // Once the activity is finishing or destroyed, the result is only logged: it is not
        // forwarded or applied, so no views of a closing screen are touched.
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        Action<AdResult<AdRequest>> callback = AdActivity.pendingCallback;
        if (callback != null) {
            callback.accept(result);
        }
        // Status ordinal 3 hides the loading view; ordinals 6 and 7 close the activity.
        switch (result.getStatus().ordinal()) {
            case 3:
                ((AdActivityBinding) activity.getBinding()).loadingView.setVisibility(View.GONE);
                info.failed = true;
                break;
            case 6:
            case 7:
                AdActivity.pendingCallback = null;
                activity.finish();
                break;
            default:
                break;
        }
    }
}
