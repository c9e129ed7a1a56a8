/*
 * Exposes the rcw layout's back button and recycler view, which the subclass passes to the
 * protected constructor. A binding comes either from inflating the layout through DataBindingUtil
 * or from binding an already inflated view. There is no parentless inflate overload, so callers
 * always pass the parent and attachToRoot.
 */
package app.databinding.withdraw.history;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import net.qgandroidvmk.dchctsapple.R;

/** Hand-written equivalent of the data-binding compiler's binding class for rcw.xml (the coin withdraw history page). */
public abstract class RcwBinding extends ViewDataBinding {
    @NonNull public final ImageView backButton;
    @NonNull public final RecyclerView recyclerView;

    protected RcwBinding(Object bindingComponent, View root, int localFieldCount, ImageView backButton, RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.backButton = backButton;
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static RcwBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.rcw, root, attachToRoot);
    }

    public static RcwBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
