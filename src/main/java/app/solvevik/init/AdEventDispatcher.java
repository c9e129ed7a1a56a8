/*
 * Action that takes an AdResult and passes its data, together with the held FragmentActivity, to
 * one LifecycleListener callback chosen by the status ordinal.
 */
package app.solvevik.init;

import app.strings.StringDecoder;
import androidx.fragment.app.FragmentActivity;

import ad.display.model.AdResult;
import ad.state.AdRequest;
import app.share.model.LifecycleListener;
import app.data.function.Action;


import runtime.internal.checks.Preconditions;

public final class AdEventDispatcher implements Action<AdResult<AdRequest>> {
    /**
     * May be null; in that case every result is dropped without any callback.
     */
    public final LifecycleListener listener;
    public final FragmentActivity activity;

    @Override
    public final void accept(final AdResult<AdRequest> obj) {
        LifecycleListener lifecycleListener = this.listener;
        FragmentActivity fragmentActivity = this.activity;
        AdResult<AdRequest> adResult = obj;
        Preconditions.requireNonEmpty(fragmentActivity, StringDecoder.decode(new byte[]{}, 242));
        // Route the result to the listener callback matching its status
        int ordinal = adResult.getStatus().ordinal();
        if (ordinal != 3) {
            if (ordinal != 4) {
                if (ordinal == 7 && lifecycleListener != null) {
                    lifecycleListener.onLoad(fragmentActivity, adResult.getData());
                }
            } else if (lifecycleListener != null) {
                lifecycleListener.onFail(fragmentActivity, adResult.getData());
            }
        } else if (lifecycleListener != null) {
            lifecycleListener.onReward(fragmentActivity, adResult.getData());
        }
    }

    public AdEventDispatcher(LifecycleListener lifecycleListener, FragmentActivity fragmentActivity) {
        this.listener = lifecycleListener;
        this.activity = fragmentActivity;
    }
}
