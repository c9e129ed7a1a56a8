package app.ad.nativeview;

import android.view.View;

import ad.mediation.reward.AdEventTracker;

/**
 * Dismisses the tracked advertisement on click.
 */
public final class ClickDismissListener implements View.OnClickListener {

    public final AdEventTracker presenter;

    public ClickDismissListener(final AdEventTracker presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onClick(final View v) {
        // Reference validation.
        final AdEventTracker reference = this.presenter;
        if (null != reference) {
            // Dismiss using the default argument.
            reference.closeAd();
        }
    }
}
