package app.signin.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.qgandroidvmk.dchctsapple.R;

/** Hand-written equivalent of the data-binding compiler's binding class for ki4.xml (the check-in dialog: close and confirm buttons; no variables). */
public abstract class ActionConsumer extends ViewDataBinding {
    /** Read by the sign-in dialog only to load this class before it inflates (the value is not used). */
    public static final int bindingFlag = 0;

    @NonNull public final View closeButton;
    @NonNull public final View confirmButton;

    protected ActionConsumer(Object bindingComponent, View root, int localFieldCount, View closeButton, View confirmButton) {
        super(bindingComponent, root, localFieldCount);
        this.closeButton = closeButton;
        this.confirmButton = confirmButton;
    }

    @NonNull
    public static ActionConsumer inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.ki4, root, attachToRoot);
    }

    public static ActionConsumer bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
