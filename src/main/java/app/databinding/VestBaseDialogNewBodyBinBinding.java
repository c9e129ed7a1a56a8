/*
 * Gives typed access to the gold amount text, the balance text and the confirm button of the
 * vest_base_dialog_new_body_bin layout. No variables are bound, so callers set the text and click
 * handling themselves. Both inflate overloads and bind go through DataBindingUtil, which returns
 * the concrete binding for this layout.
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
import android.widget.TextView;

import net.qgandroidvmk.dchctsapple.R;

/** Hand-written equivalent of the data-binding compiler's binding class for vest_base_dialog_new_body_bin.xml (the vest gold popup (GoldDialogFragment): gold amount, balance text, confirm button). */
public abstract class VestBaseDialogNewBodyBinBinding extends ViewDataBinding {
    @NonNull public final TextView itemMoney;
    @NonNull public final TextView textView6;
    @NonNull public final TextView btnConfirm;

    /**
     * The implementation passes bindings slots 1 to 3, in this order.
     */
    protected VestBaseDialogNewBodyBinBinding(Object bindingComponent, View root, int localFieldCount, TextView itemMoney, TextView textView6, TextView btnConfirm) {
        super(bindingComponent, root, localFieldCount);
        this.itemMoney = itemMoney;
        this.textView6 = textView6;
        this.btnConfirm = btnConfirm;
    }

    @NonNull
    public static VestBaseDialogNewBodyBinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.vest_base_dialog_new_body_bin, root, attachToRoot);
    }

    /**
     * No parent and no attaching, so the root's layout attributes from the XML are dropped until a
     * parent adds the view.
     */
    @NonNull
    public static VestBaseDialogNewBodyBinBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.vest_base_dialog_new_body_bin, null, false);
    }

    /**
     * A view that already has a binding gets that same binding back.
     */
    public static VestBaseDialogNewBodyBinBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
