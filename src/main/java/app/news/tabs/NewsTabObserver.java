/*
 * Reacts to a Boolean emitted for a NewsContentFragment. When the value is true, it hides the
 * loading view and builds a news widget from the view model's parameters using the DPSdk factory.
 * It then hands the widget's fragment, together with the child fragment manager, to
 * FragmentDialogs. When the value is false, it calls SolveVikInitializer.initSdk with the view
 * model's SDK config instead.
 */
package app.news.tabs;

import app.strings.StringDecoder;
import android.content.Context;

import androidx.fragment.app.Fragment;

import com.bytedance.sdk.dp.DPSdk;
import com.bytedance.sdk.dp.IDPWidget;

import java.util.Objects;

import net.qgandroidvmk.dchctsapple.R;

import app.device.util.FragmentDialogs;
import app.solvevik.init.SolveVikInitializer;
import app.main.feature.news.databinding.ArticleBinding;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;

import runtime.internal.checks.Preconditions;

public final class NewsTabObserver implements Observer {

    public final NewsContentFragment fragment;

    @Override
    public final void onChanged(Object obj) {
        NewsContentFragment newsContentFragment = this.fragment;
        Boolean bool = (Boolean) obj;
        NewsContentFragment.Companion companion = NewsContentFragment.Companion;
        Preconditions.requireNonEmpty(newsContentFragment, StringDecoder.decode(new byte[]{}, 154));
        Preconditions.checkNotNullValue(bool, StringDecoder.decode(new byte[]{}, 154));
        if (bool.booleanValue()) {
            ((ArticleBinding) newsContentFragment.getBinding()).loadingView.setVisibility(8);
            NewsParamsProvider viewModel = (NewsParamsProvider) newsContentFragment.getViewModel();
            // getIndex supplies the mode tested below. buildParams is called only in the chosen
            // branch, so it runs once per true emission.
            int tabMode = newsContentFragment.getIndex();
            Objects.requireNonNull(viewModel);
            IDPWidget widget;
            // Mode 1 shows a single news tab, any other mode the full tab set
            if (tabMode == 1) {
                widget = DPSdk.factory().createNewsOneTab(viewModel.buildParams());
                Preconditions.checkNotNullValue(widget, StringDecoder.decode(new byte[]{}, 161));
            } else {
                widget = DPSdk.factory().createNewsTabs(viewModel.buildParams());
                Preconditions.checkNotNullValue(widget, StringDecoder.decode(new byte[]{}, 241));
            }
            // Both branches leave a non-null widget, so its fragment is fetched the same way
            // whichever tab mode was chosen.
            Fragment fragment = widget.getFragment();
            Preconditions.checkNotNullValue(fragment, StringDecoder.decode(new byte[]{}, 240));
            FragmentDialogs fragmentDialogs = FragmentDialogs.INSTANCE;
            FragmentManager childFragmentManager = newsContentFragment.getChildFragmentManager();
            Preconditions.checkNotNullValue(childFragmentManager, StringDecoder.decode(new byte[]{}, 238));
            // The widget fragment is passed to showDialog with the child manager, the container id
            // R.id.i_l and an empty string.
            fragmentDialogs.showDialog(childFragmentManager, fragment, R.id.i_l, "");
            // Returning here means the SDK initialisation below runs only for false values.
            return;
        }
        SolveVikInitializer solveVikInitializer = SolveVikInitializer.INSTANCE;
        Context requireContext = newsContentFragment.requireContext();
        Preconditions.checkNotNullValue(requireContext, StringDecoder.decode(new byte[]{}, 195));
        SolveVikInitializer.initSdk(requireContext, ((NewsParamsProvider) newsContentFragment.getViewModel()).getSdkConfig());
    }

    public NewsTabObserver(NewsContentFragment fragment) {
        this.fragment = fragment;
    }
}
