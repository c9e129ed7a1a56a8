package app.core.ui.main.feed.item;

import app.strings.StringDecoder;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.share.model.ShareParams;
import app.list.adapter.DelegatingAdapter;


import runtime.internal.checks.Preconditions;

public final class ItemClickListener implements View.OnClickListener {
    public final TextItemAdapter.Holder holder;
    public final TextItemAdapter fragment;

    @Override
    public final void onClick(final View view) {
        RecyclerView.ViewHolder viewHolder = this.holder;
        DelegatingAdapter textItemAdapter = this.fragment;
        Preconditions.requireNonEmpty(viewHolder, app.text.codec.strings.decode.StringDecoder.decode(new byte[]{}, 223));
        Preconditions.requireNonEmpty(textItemAdapter, StringDecoder.decode(new byte[]{}, 92));
        int layoutPosition = viewHolder.getLayoutPosition();
        ((ShareParams) textItemAdapter.getItemDelegate().items.get(layoutPosition)).enabled = true;
        textItemAdapter.getItemDelegate().notifyItemChanged(layoutPosition);
    }

    public ItemClickListener(TextItemAdapter.Holder holder, TextItemAdapter fragment) {
        this.holder = holder;
        this.fragment = fragment;
    }
}
