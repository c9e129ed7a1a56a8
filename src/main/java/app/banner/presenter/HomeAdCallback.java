/*
 * Wraps one feed item and its banner params as a video-banner widget, showing the item's title in
 * a fragment. getFragment creates that fragment lazily and returns the same one until destroy
 * drops the reference, after which the next call builds a new one. The nested fragment keeps a
 * no-argument constructor for the framework to recreate it, and a fragment recreated that way has
 * no item and shows an empty text.
 */
package app.banner.presenter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.bytedance.sdk.dp.DPWidgetBannerParams;
import com.bytedance.sdk.dp.IDPWidget;

import java.util.Map;

import app.content.video.sdk.core.model.FeedItem;

/**
 * The video banner widget {@link BannerPresenter} makes of a feed's first valid item: a page showing
 * the item's title.
 */
public class HomeAdCallback implements IDPWidget {
    public final FeedItem item;
    public final DPWidgetBannerParams params;
    public final Map<String, Object> extraParams;
    private Fragment fragment;

    public HomeAdCallback(FeedItem item, DPWidgetBannerParams params, Map<String, Object> extraParams) {
        this.item = item;
        this.params = params;
        this.extraParams = extraParams;
    }

    @Override
    public Fragment getFragment() {
        // Lazy creation, so repeated calls hand back one fragment instance.
        if (fragment == null) fragment = new BannerFragment(item);
        return fragment;
    }

    @Override
    public void destroy() {
        // Only forgets the reference and does not remove the fragment from any FragmentManager it
        // was added to.
        fragment = null;
    }

    /** The banner's page: the item's title. */
    public static final class BannerFragment extends Fragment {
        private final FeedItem item;

        /**
         * The framework uses this constructor when it restores the fragment, so item is null
         * afterwards.
         */
        public BannerFragment() {
            this(null);
        }

        BannerFragment(FeedItem item) {
            this.item = item;
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            TextView title = new TextView(inflater.getContext());
            // With a null item the TextView stays empty instead of throwing.
            if (item != null) title.setText(item.title);
            return title;
        }
    }
}
