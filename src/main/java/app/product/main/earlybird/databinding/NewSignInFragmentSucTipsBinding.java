/*
 * Declares the tips dialog binding's two TextViews and its static entry points. Every inflate form
 * and bind goes through DataBindingUtil, which asks the mapper for the concrete
 * NewSignInFragmentSucTipsBindingImpl. The subclass fills these fields through the protected
 * constructor.
 */
package app.product.main.earlybird.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import android.widget.LinearLayout;
import android.widget.TextView;

import net.qgandroidvmk.dchctsapple.R;

/** Hand-written equivalent of the data-binding compiler's binding class for new_sign_in_fragment_suc_tips.xml (the get-up-early check-in tips dialog: its wake-up-early and remind buttons). */
public abstract class NewSignInFragmentSucTipsBinding extends ViewDataBinding {
    @NonNull public final TextView obRemind;
    @NonNull public final TextView obWakeUpEarly;

    protected NewSignInFragmentSucTipsBinding(Object bindingComponent, View root, int localFieldCount, TextView obRemind, TextView obWakeUpEarly) {
        super(bindingComponent, root, localFieldCount);
        this.obRemind = obRemind;
        this.obWakeUpEarly = obWakeUpEarly;
    }

    @NonNull
    public static NewSignInFragmentSucTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the inflated view is added to root. root may be null, as in the
        // one-argument form, and then the view is not attached.
        return DataBindingUtil.inflate(inflater, R.layout.new_sign_in_fragment_suc_tips, root, attachToRoot);
    }

    @NonNull
    public static NewSignInFragmentSucTipsBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.new_sign_in_fragment_suc_tips, null, false);
    }

    public static NewSignInFragmentSucTipsBinding bind(@NonNull View view) {
        // The view must already be inflated from this layout and still carry its tag, because the
        // mapper throws on a missing or different tag.
        return DataBindingUtil.bind(view);
    }
}
