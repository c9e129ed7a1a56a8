/*
 * The binding type for the withdraw block included in the Mine tab. Its three views with ids are
 * final fields, and bind reaches the concrete class through DataBindingUtil.
 * MineFragmentHomeBindingImpl calls bind on the included view, so that view must be the root of
 * this layout.
 */
package com.cc.bb.module_mine.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** Hand-written equivalent of the data-binding compiler's binding class for mine_inc_withdraw.xml (the Mine tab's five-yuan withdraw block). */
public abstract class MineIncWithdrawBinding extends ViewDataBinding {
    @NonNull public final ImageView mine5MoneyFinger;
    @NonNull public final LinearLayout mine5MoneyLyt;
    @NonNull public final TextView mine5MoneyWithdrawBtn;

    /**
     * Subclasses pass the three views already cast, plus the count of observed fields this binding
     * tracks.
     */
    protected MineIncWithdrawBinding(Object bindingComponent, View root, int localFieldCount, ImageView mine5MoneyFinger, LinearLayout mine5MoneyLyt, TextView mine5MoneyWithdrawBtn) {
        super(bindingComponent, root, localFieldCount);
        this.mine5MoneyFinger = mine5MoneyFinger;
        this.mine5MoneyLyt = mine5MoneyLyt;
        this.mine5MoneyWithdrawBtn = mine5MoneyWithdrawBtn;
    }

    public static MineIncWithdrawBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
