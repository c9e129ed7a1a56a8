/*
 * Abstract binding base for a list layout. Of the five views its constructor receives, it keeps
 * the root ConstraintLayout, one title text view and the RecyclerView.
 */
package app.common.ui.widget.core.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerBaseBinding extends ViewDataBinding {

    public final ConstraintLayout rootLayout;
    public final AppCompatTextView titleView;
    public final RecyclerView listView;

    /**
     * Only the third view argument becomes titleView; RecyclerListBinding passes its slot 1 there.
     */
    public RecyclerBaseBinding(Object bindingComponent, View root, int localFieldCount,ConstraintLayout rootLayout, AppCompatTextView subtitleView, AppCompatTextView titleView, AppCompatTextView footerView, RecyclerView listView) {
        super(bindingComponent, root,localFieldCount);
        this.rootLayout = rootLayout;
        this.titleView = titleView;
        this.listView = listView;
    }
}
