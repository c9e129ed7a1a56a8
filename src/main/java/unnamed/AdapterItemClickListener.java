/*
 * Forwards a click on a list item to a listener that the adapter has registered. Kind 0 goes to
 * the item click listener and kind 1 to the item child click listener. Both pass the holder's
 * current adapter position, which is read when the click happens.
 */
package unnamed;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;

public final class AdapterItemClickListener implements View.OnClickListener {
    /**
     * Declared as Object but cast to BaseQuickAdapter on click, so a value of another type fails
     * with ClassCastException only when clicked.
     */
    public final Object adapter;
    public final int kind;
    /**
     * Cast to BaseViewHolder on click; its position is looked up at that moment, so it follows any
     * moves after binding.
     */
    public final Object viewHolder;

    public AdapterItemClickListener(int i, Object obj, Object obj2) {
        this.kind = i;
        this.adapter = obj;
        this.viewHolder = obj2;
    }

    @Override
    public final void onClick(View view) {
        if (this.kind != 0) {
            if (this.kind != 1) {
                // Kinds other than 0 and 1 throw a NullPointerException on click.
                throw null;
            }
            int adapterPosition = ((BaseViewHolder) this.viewHolder).getAdapterPosition();
            // -1 means the holder is not bound to a position
            if (adapterPosition != -1) {
                adapterPosition += 0;
                BaseQuickAdapter baseQuickAdapter = (BaseQuickAdapter) this.adapter;
                OnItemChildClickListener onMoneyItemClickListener = baseQuickAdapter.getOnItemChildClickListener();
                // With no child listener registered, the click is dropped.
                if (onMoneyItemClickListener != null) {
                    onMoneyItemClickListener.onItemChildClick(baseQuickAdapter, view, adapterPosition);
                }
            }
            return;
        }
        // Kind 0 path: the same position check, but it goes to the item click listener.
        int adapterPosition2 = ((BaseViewHolder) this.viewHolder).getAdapterPosition();
        if (adapterPosition2 != -1) {
            adapterPosition2 += 0;
            BaseQuickAdapter baseQuickAdapter2 = (BaseQuickAdapter) this.adapter;
            OnItemClickListener itemClickCallback = baseQuickAdapter2.getOnItemClickListener();
            if (itemClickCallback != null) {
                itemClickCallback.onItemClick(baseQuickAdapter2, view, adapterPosition2);
            }
        }
    }
}
