/*
 * Holds the five views of the common_withdraw layout as typed fields, so a page reaches them
 * without lookups. A subclass supplies the view objects through the constructor. The static
 * inflate and bind methods go through DataBindingUtil, which builds that subclass from the
 * layout's root tag, and the class declares no binding variables.
 */
package core.feature.main.popularity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import android.widget.ImageView;
import android.widget.TextView;

import net.qgandroidvmk.dchctsapple.R;

/** Hand-written equivalent of the data-binding compiler's binding class for common_withdraw.xml (the popularity page com.mc.cpyr.chat.ui.PopularityFragment: the amount, the progress line, the two withdraw buttons and the close button). */
public abstract class CommonWithdrawBinding extends ViewDataBinding {

    /**
     * Final fields set once in the constructor, each the view the subclass found for that layout
     * id.
     */
    @NonNull public final TextView tvMoney;
    @NonNull public final TextView tvProgress;
    @NonNull public final TextView tvWithdraw;
    @NonNull public final TextView btnWithdrawNow;
    @NonNull public final ImageView btnClose;

    /**
     * localFieldCount is the number of observed fields the base class tracks; the subclass passes
     * zero.
     */
    protected CommonWithdrawBinding(Object bindingComponent, View root, int localFieldCount, TextView tvMoney, TextView tvProgress, TextView tvWithdraw, TextView btnWithdrawNow, ImageView btnClose) {
        super(bindingComponent, root, localFieldCount);
        this.tvMoney = tvMoney;
        this.tvProgress = tvProgress;
        this.tvWithdraw = tvWithdraw;
        this.btnWithdrawNow = btnWithdrawNow;
        this.btnClose = btnClose;
    }

    @NonNull
    public static CommonWithdrawBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, the view is not added to root, but root still supplies the
        // layout params of the inflated root.
        return DataBindingUtil.inflate(inflater, R.layout.common_withdraw, root, attachToRoot);
    }

    @NonNull
    public static CommonWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the layout_ attributes on the layout's root element are not applied when
        // inflating.
        return DataBindingUtil.inflate(inflater, R.layout.common_withdraw, null, false);
    }

    /**
     * Wraps a view already inflated from common_withdraw; DataBindingUtil.bind returns the binding
     * already held by that view if there is one.
     */
    public static CommonWithdrawBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
