/*
 * Exposes the water sign-in success layout's two text views and offers three ways to get a
 * binding: inflating the layout through DataBindingUtil with a chosen parent, inflating it with no
 * parent, or binding a view that is already inflated. The concrete subclass hands the views to the
 * protected constructor, which passes the remaining arguments on to ViewDataBinding.
 */
package app.databinding;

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

/** Hand-written equivalent of the data-binding compiler's binding class for water_sign_in_success_layout.xml (the drink-water check-in success dialog: its confirm and close texts). */
public abstract class WaterSignInSuccessLayoutBinding extends ViewDataBinding {
    @NonNull public final TextView subtitleView;
    @NonNull public final TextView titleView;

    protected WaterSignInSuccessLayoutBinding(Object bindingComponent, View root, int localFieldCount, TextView subtitleView, TextView titleView) {
        super(bindingComponent, root, localFieldCount);
        this.subtitleView = subtitleView;
        this.titleView = titleView;
    }

    @NonNull
    public static WaterSignInSuccessLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.water_sign_in_success_layout, root, attachToRoot);
    }

    @NonNull
    public static WaterSignInSuccessLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent and attachToRoot false, the root comes back unattached and gets no layout
        // params from a parent.
        return DataBindingUtil.inflate(inflater, R.layout.water_sign_in_success_layout, null, false);
    }

    public static WaterSignInSuccessLayoutBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
