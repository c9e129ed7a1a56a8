/*
 * Holds the three views of a confirmation layout: a message text, a cancel button and a confirm
 * button. Its inflate and bind helpers go through DataBindingUtil, which picks the concrete
 * binding registered for the layout.
 */
package app.client.main.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.qgandroidvmk.dchctsapple.R;

/** Hand-written equivalent of the data-binding compiler's abstract binding class for open__layout_welcome1_confirm.xml. */
public abstract class AdRequestParams extends ViewDataBinding {
    @NonNull public final Button cancelButton;
    @NonNull public final Button confirmButton;
    @NonNull public final TextView contentText;

    /**
     * Subclasses pass the views in the order cancel, confirm, content, which need not match their
     * slot order in the layout.
     */
    protected AdRequestParams(Object bindingComponent, View root, int localFieldCount,
            Button cancelButton, Button confirmButton, TextView contentText) {
        super(bindingComponent, root, localFieldCount);
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
        this.contentText = contentText;
    }

    @NonNull
    public static AdRequestParams inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.open__layout_welcome1_confirm, root, attachToRoot);
    }

    public static AdRequestParams bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
