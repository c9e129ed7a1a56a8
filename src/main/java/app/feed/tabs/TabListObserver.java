/*
 * Observes a Slot carrying the result of a tab load for NewsMultiFragment. It always hides the
 * loading view first. If the result is ok with a non-empty list, it attaches the pager adapter
 * when none is set, replaces the adapter's items and gives every tab a styled AnimatedTextView
 * title. If the result is not ok, or the list is null or empty, it shows the empty-state container
 * only when the adapter has no items yet, so tabs that were already loaded stay on screen; a
 * failed result also shows a toast.
 */
package app.feed.tabs;

import app.strings.StringDecoder;
import android.content.Context;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.google.android.material.tabs.TabLayout;

import java.util.Collection;
import java.util.List;

import net.qgandroidvmk.dchctsapple.R;

import app.share.model.NameValuePair;
import app.data.function.Slot;
import app.core.apiimpl.news.databinding.NewsMultiBinding;
import app.solvevik.init.AdapterSetup;
import app.ui.text.AnimatedTextView;

import androidx.lifecycle.Observer;

import runtime.internal.checks.Preconditions;

public final class TabListObserver implements Observer {
    public final NewsMultiFragment fragment;

    @Override
    public final void onChanged(final Object obj) {
        NewsMultiFragment newsMultiFragment = this.fragment;
        Slot slot = (Slot) obj;
        final NewsMultiFragment.Companion companion = NewsMultiFragment.Companion;
        Preconditions.requireNonEmpty(newsMultiFragment, StringDecoder.decode(new byte[]{}, 67));
        Preconditions.requireNonNullValue(slot, StringDecoder.decode(new byte[]{}, 71));
        ((NewsMultiBinding) newsMultiFragment.getBinding()).loadingView.setVisibility(8);
        if (slot.isOk()) {
            List list = (List) slot.getPayload();
            boolean z = true;
            // A null list and an empty list both count as "no data" and lead to the empty-state
            // branch.
            if (list == null || list.isEmpty()) {
                z = false;
            }
            if (z) {
                // The adapter is attached only the first time; later results reuse the same
                // adapter and only swap its items.
                if (((NewsMultiBinding) newsMultiFragment.getBinding()).viewPager.getAdapter() == null) {
                    ((NewsMultiBinding) newsMultiFragment.getBinding()).viewPager.setAdapter(newsMultiFragment.getAdapter());
                }
                NewsMultiFragment.TabsPagerAdapter adapter = newsMultiFragment.getAdapter();
                // Items are replaced before the notify call so that the pager rebuilds its pages
                // from the new list.
                adapter.setItems(list);
                adapter.notifyDataSetChanged();
                // The loop count comes from the TabLayout, not the list size; each index i is also
                // used to read the adapter's items.
                int tabCount = ((NewsMultiBinding) newsMultiFragment.getBinding()).tabLayout.getTabCount();
                if (tabCount > 0) {
                    int i = 0;
                    // Give every tab a styled text view carrying its title
                    do {
                        // Walks the indexes 0 to tabCount-1: with tabCount 3 it visits 0, 1 and 2,
                        // and stops once i2 reaches 3.
                        int i2 = i + 1;
                        TabLayout.Tab tab = ((NewsMultiBinding) newsMultiFragment.getBinding()).tabLayout.getTabAt(i);
                        if (tab != null) {
                            List<NameValuePair> list2 = newsMultiFragment.getAdapter().getItems();
                            // A null item list gives no pair, and that tab is left unstyled.
                            NameValuePair nameValuePair = list2 == null ? null : (NameValuePair) list2.get(i);
                            if (nameValuePair != null) {
                                tab.setText(nameValuePair.getName());
                                AdapterSetup adapterSetup = AdapterSetup.INSTANCE;
                                Context requireContext = newsMultiFragment.requireContext();
                                Preconditions.requireNonNullValue(requireContext, StringDecoder.decode(new byte[]{}, 165));
                                Preconditions.requireNonEmpty(requireContext, StringDecoder.decode(new byte[]{}, 18));
                                Preconditions.requireNonEmpty(nameValuePair, StringDecoder.decode(new byte[]{}, 252));
                                AnimatedTextView animatedTextView = new AnimatedTextView(requireContext, null, 0);
                                animatedTextView.setText(nameValuePair.getName());
                                // The base text size is 18, and the colours come from the
                                // R.color.xiu state list, so the colour can follow the tab's view
                                // state.
                                animatedTextView.setBaseTextSize(18.0f);
                                animatedTextView.setTextColor(ContextCompat.getColorStateList(requireContext, R.color.xiu));
                                // The custom view replaces the default tab label, so the text must
                                // also be set on the view itself.
                                tab.setCustomView(animatedTextView);
                            }
                        }
                        if (i2 >= tabCount) {
                            // This return leaves onChanged entirely; nothing else runs after the
                            // last tab.
                            return;
                        }
                        i = i2;
                    } while (true);
                }
            } else {
                Collection collection = newsMultiFragment.getAdapter().getItems();
                // An ok result with no data keeps the current tabs and shows the empty state only
                // if nothing was loaded before.
                if (collection == null || collection.isEmpty()) {
                    ((NewsMultiBinding) newsMultiFragment.getBinding()).emptyState.container.setVisibility(0);
                }
            }
        } else {
            Collection collection2 = newsMultiFragment.getAdapter().getItems();
            if (collection2 == null || collection2.isEmpty()) {
                ((NewsMultiBinding) newsMultiFragment.getBinding()).emptyState.container.setVisibility(0);
            }
            // Duration 0 is Toast.LENGTH_SHORT.
            Toast.makeText(newsMultiFragment.requireContext(), StringDecoder.decode(new byte[]{}, 225), 0).show();
        }
    }

    public TabListObserver(NewsMultiFragment fragment) {
        this.fragment = fragment;
    }
}
