/*
 * Click handler for a text feed row: it marks the ShareParams item under the clicked row as
 * enabled, then asks the adapter to redraw only that row.
 */
package app.core.ui.main.feed.item;

import app.strings.StringDecoder;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.share.model.ShareParams;
import app.feed.item.TextItemAdapter;
import com.drakeet.multitype.ItemViewDelegate;


import runtime.internal.checks.Preconditions;

/**
 * Holds the row's view holder and its TextItemAdapter so that one click can find both the item and
 * the adapter that owns it.
 */
public final class ItemClickListener implements View.OnClickListener {
    public final TextItemAdapter.TextViewHolder holder;
    public final TextItemAdapter fragment;

    @Override
    public final void onClick(final View view) {
        RecyclerView.ViewHolder viewHolder = this.holder;
        ItemViewDelegate textItemAdapter = this.fragment;
        Preconditions.requireNonEmpty(viewHolder, StringDecoder.decode(new byte[]{}, 223));
        Preconditions.requireNonEmpty(textItemAdapter, StringDecoder.decode(new byte[]{}, 92));
        // The layout position is used directly as the index into getAdapterItems(), so the row on
        // screen and the item list must line up.
        int layoutPosition = viewHolder.getLayoutPosition();
        ((ShareParams) textItemAdapter.getAdapterItems().get(layoutPosition)).setEnabled(true);
        // notifyItemChanged rebinds just this position so the row shows the new enabled flag;
        // without it the view would stay stale until it is bound again.
        textItemAdapter.getAdapter().notifyItemChanged(layoutPosition);
    }

    public ItemClickListener(TextItemAdapter.TextViewHolder holder, TextItemAdapter fragment) {
        this.holder = holder;
        this.fragment = fragment;
    }
}
