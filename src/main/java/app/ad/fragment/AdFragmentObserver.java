/*
 * Reacts to each load-state change by choosing a news page fragment and mounting it in the owner,
 * or by revealing the ad container when no fragment applies. onChanged casts the value to a Slot,
 * and only an ok state with a non-null AppConfig yields a fragment. The fragment is picked first
 * by config type and then by the owner's channelType. showPreviewFragment calls removeFragment,
 * records the new fragment as pendingFragment, hides adContainer and shows the fragment in
 * R.id.i_l through the child fragment manager.
 */
package app.ad.fragment;

import app.strings.StringDecoder;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import net.qgandroidvmk.dchctsapple.R;

import app.device.util.FragmentDialogs;
import app.data.function.Slot;
import app.fragment2.FragmentTags;
import app.share.model.AppConfig;
import app.log.LogHelper;
import app.main.feature.news.databinding.NewsBinding;
import app.news.tabs.NewsContentFragment;
import app.feed.tabs.NewsMultiFragment;
import app.news.single.NewsSingleFragment;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;

import runtime.internal.checks.Preconditions;

import static runtime.internal.checks.Preconditions.requireNonEmpty;
import static runtime.internal.checks.Preconditions.requireNonNull;

/**
 * Shows the news page fragment that matches the loaded config.
 */
public final class AdFragmentObserver implements Observer {

    public final NewsFragment owner;

    /**
     * Standard constructor
     *
     * @param owner The owner of the observer.
     */
    public AdFragmentObserver(final NewsFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onChanged(final Object value) {
        // Reference validation
        final NewsFragment owner = this.owner;
        // The cast throws ClassCastException if the observed value is not a Slot.
        final Slot loadState = (Slot) value;
        final NewsFragment.Companion companion = NewsFragment.Companion;
        requireNonEmpty(owner, StringDecoder.decode(new byte[]{}, 242));
        requireNonNull(loadState, StringDecoder.decode(new byte[]{}, 221));
        // Pick the page fragment for the loaded config.
        Fragment preview = null;
        if (loadState.isOk()) {
            final AppConfig config = (AppConfig) loadState.getPayload();
            // An ok state with no payload is logged and then handled like a failed one, because
            // preview stays null.
            if (config == null) {
                LogHelper.log(FragmentTags.DEFAULT,
                        StringDecoder.decode(new byte[]{}, 97),
                        StringDecoder.decode(new byte[]{}, 120));
            } else if (Preconditions.areEqual(config.getType(),
                    StringDecoder.decode(new byte[]{}, 35))) {
                final NewsContentFragment.Companion contentCompanion = NewsContentFragment.Companion;
                final int channelType = owner.channelType;
                final String channelId = owner.channelId;
                requireNonEmpty(channelId, StringDecoder.decode(new byte[]{}, 119));
                // The channel type and id reach the new fragment only through this Bundle, so both
                // keys must match what the fragment reads.
                final Bundle bundle = new Bundle();
                bundle.putInt(StringDecoder.decode(new byte[]{}, 120), channelType);
                bundle.putString(StringDecoder.decode(new byte[]{}, 205), channelId);
                preview = new NewsContentFragment();
                preview.setArguments(bundle);
            } else {
                final int channelType = owner.channelType;
                // A channelType of 1 uses NewsSingleFragment.newInstance with the channel id and a
                // null second argument; every other value, including 0 and negatives, goes to
                // NewsMultiFragment.
                if (channelType == 1) {
                    preview = NewsSingleFragment.Companion.newInstance(owner.channelId, null);
                } else {
                    final NewsMultiFragment.Companion multiCompanion = NewsMultiFragment.Companion;
                    final String channelId = owner.channelId;
                    requireNonEmpty(channelId, StringDecoder.decode(new byte[]{}, 125));
                    final Bundle bundle = new Bundle();
                    bundle.putInt(StringDecoder.decode(new byte[]{}, 96), channelType);
                    bundle.putString(StringDecoder.decode(new byte[]{}, 25), channelId);
                    preview = new NewsMultiFragment();
                    preview.setArguments(bundle);
                }
            }
        }
        // This runs for every change, so a failed state after a success does not remove the
        // earlier fragment and only makes adContainer visible again.
        showPreviewFragment(preview);
    }

    private void showPreviewFragment(final Fragment preview) {
        final NewsFragment owner = this.owner;
        // A non-null preview means a fragment was built, so the ad container gives way to it.
        if (null != preview) {
            // Remove first.
            owner.removeFragment();
            // New or update the content.
            owner.pendingFragment = preview;
            // Hide the container.
            ((NewsBinding) owner.getBinding()).adContainer.setVisibility(View.GONE);
            // Show the page fragment.
            final FragmentDialogs dialogs = FragmentDialogs.INSTANCE;
            final FragmentManager childFragmentManager = owner.getChildFragmentManager();
            requireNonNull(childFragmentManager, StringDecoder.decode(new byte[]{}, 248));
            dialogs.showDialog(childFragmentManager, preview, R.id.i_l, "");
        } else {
            ((NewsBinding) owner.getBinding()).adContainer.setVisibility(View.VISIBLE);
        }
    }
}
