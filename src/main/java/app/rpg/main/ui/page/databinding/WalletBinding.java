/*
 * Declares the typed views of the rpg wallet layout (R.layout.fragment_wallet) and the inflate and
 * bind entry points that reach them through DataBindingUtil. The implementation class calls the
 * constructor once with the views it found, and the final fields keep them.
 */
package app.rpg.main.ui.page.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mc.cpyr.rgp.model.ui.RpgToolbar;
import com.vellafen.baselib.view.state.StateLayout;

import net.qgandroidvmk.dchctsapple.R;

/** Hand-written equivalent of the data-binding compiler's binding class for fragment_wallet.xml (the rpg wallet page). */
public abstract class WalletBinding extends ViewDataBinding {
    /**
     * There is one field per view with an id, and each is set only by the constructor.
     */
    @NonNull public final RpgToolbar titleBar;
    @NonNull public final StateLayout stateLayout;
    @NonNull public final TextView balanceText;
    @NonNull public final TextView totalText;
    @NonNull public final TextView helpButton;
    @NonNull public final RecyclerView recyclerView;
    @NonNull public final FrameLayout badgeContainer;
    @NonNull public final TextView withdrawButton;

    /**
     * The implementation passes the view arguments in the order of its slot table, title bar
     * first.
     */
    protected WalletBinding(Object bindingComponent, View root, int localFieldCount, RpgToolbar titleBar, StateLayout stateLayout,
            TextView balanceText, TextView totalText, TextView helpButton, RecyclerView recyclerView, FrameLayout badgeContainer,
            TextView withdrawButton) {
        super(bindingComponent, root, localFieldCount);
        this.titleBar = titleBar;
        this.stateLayout = stateLayout;
        this.balanceText = balanceText;
        this.totalText = totalText;
        this.helpButton = helpButton;
        this.recyclerView = recyclerView;
        this.badgeContainer = badgeContainer;
        this.withdrawButton = withdrawButton;
    }

    @NonNull
    public static WalletBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The result type is inferred, so DataBindingUtil's binding for this layout is cast to
        // WalletBinding.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_wallet, root, attachToRoot);
    }

    /**
     * Wraps a view already inflated from this layout instead of inflating a new one.
     */
    public static WalletBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
