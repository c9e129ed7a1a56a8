/*
 * Gives typed access to the amount text, the confirm button and the FrameLayout holder of the
 * vest_base_dialog_new_body_rea layout. No variables are bound, so callers set text, click
 * handling and the holder's content themselves. Both inflate overloads and bind go through
 * DataBindingUtil, which returns the concrete binding for this layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import net.qgandroidvmk.dchctsapple.R;

/** Hand-written equivalent of the data-binding compiler's binding class for vest_base_dialog_new_body_rea.xml (the red packet dialog with ad RedPacketAdDialogFragment: amount text, confirm button, ad holder). */
public abstract class VestBaseDialogNewBodyReaBinding extends ViewDataBinding {
    @NonNull public final TextView textView9;
    @NonNull public final TextView btnConfirm;
    @NonNull public final FrameLayout flAdHolder;

    /**
     * The implementation passes bindings slots 1 to 3, in this order.
     */
    protected VestBaseDialogNewBodyReaBinding(Object bindingComponent, View root, int localFieldCount, TextView textView9, TextView btnConfirm, FrameLayout flAdHolder) {
        super(bindingComponent, root, localFieldCount);
        this.textView9 = textView9;
        this.btnConfirm = btnConfirm;
        this.flAdHolder = flAdHolder;
    }

    @NonNull
    public static VestBaseDialogNewBodyReaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.vest_base_dialog_new_body_rea, root, attachToRoot);
    }

    /**
     * No parent and no attaching, so the root's layout attributes from the XML are dropped until a
     * parent adds the view.
     */
    @NonNull
    public static VestBaseDialogNewBodyReaBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.vest_base_dialog_new_body_rea, null, false);
    }

    /**
     * A view that already has a binding gets that same binding back.
     */
    public static VestBaseDialogNewBodyReaBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
