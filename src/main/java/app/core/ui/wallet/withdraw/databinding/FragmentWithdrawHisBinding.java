/*
 * Holds the toolbar, RecyclerView and empty TextView of fragment_withdraw_his as final typed
 * fields, with static helpers to inflate that layout or bind an existing view. DataBindingUtil
 * picks the implementation, which passes the found views to the protected constructor.
 */
package app.core.ui.wallet.withdraw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mc.cpyr.rgp.model.ui.RpgToolbar;

import net.qgandroidvmk.dchctsapple.R;

/** Hand-written equivalent of the data-binding compiler's binding class for fragment_withdraw_his.xml (the rpg withdraw history page). */
public abstract class FragmentWithdrawHisBinding extends ViewDataBinding {
    @NonNull public final RpgToolbar toolbar;
    /**
     * The list and emptyView are separate views, and this class does not change their visibility;
     * the caller chooses which one to show.
     */
    @NonNull public final RecyclerView recyclerView;
    @NonNull public final TextView emptyView;

    protected FragmentWithdrawHisBinding(Object bindingComponent, View root, int localFieldCount, RpgToolbar toolbar, RecyclerView recyclerView, TextView emptyView) {
        super(bindingComponent, root, localFieldCount);
        this.toolbar = toolbar;
        this.recyclerView = recyclerView;
        this.emptyView = emptyView;
    }

    @NonNull
    public static FragmentWithdrawHisBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_withdraw_his, root, attachToRoot);
    }

    @NonNull
    public static FragmentWithdrawHisBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and attachToRoot false, so the root is returned without parent layout params.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_withdraw_his, null, false);
    }

    public static FragmentWithdrawHisBinding bind(@NonNull View view) {
        // Returns a binding already on view if present; otherwise creates one from its layout tag.
        return DataBindingUtil.bind(view);
    }
}
