package app.common.ui.widget.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.mc.cpyr.running.common.widgets.UserWalletView;
import com.tz.gg.pipe.view.AutoInsetView;

/**
 * Hand-written equivalent of the data-binding compiler's base class for htl.xml (the common
 * toolbar: status-bar inset, a container with the back button and the user's wallet).
 */
public abstract class WalletBaseBinding extends ViewDataBinding {
    @NonNull public final AutoInsetView insetView;
    @NonNull public final ConstraintLayout container;
    @NonNull public final AppCompatTextView backButton;
    @NonNull public final UserWalletView walletView;

    protected WalletBaseBinding(Object bindingComponent, View root, int localFieldCount, AutoInsetView insetView, ConstraintLayout container, AppCompatTextView backButton, UserWalletView walletView) {
        super(bindingComponent, root, localFieldCount);
        this.insetView = insetView;
        this.container = container;
        this.backButton = backButton;
        this.walletView = walletView;
        setRootTag(root);
    }

    /** The layout declares no variables. */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }
}
