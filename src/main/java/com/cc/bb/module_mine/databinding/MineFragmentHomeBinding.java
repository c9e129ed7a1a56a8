/*
 * Declares the binding type for the Mine tab layout. Its four views with ids become final fields,
 * and the two static methods get an instance through DataBindingUtil, which picks the concrete
 * class for the layout. The included withdraw block arrives as its own MineIncWithdrawBinding, so
 * its views are reached through mineInc.
 */
package com.cc.bb.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import net.qgandroidvmk.dchctsapple.R;

/** Hand-written equivalent of the data-binding compiler's binding class for mine_fragment_home.xml (the Mine tab). */
public abstract class MineFragmentHomeBinding extends ViewDataBinding {
    @NonNull public final TextView mineGoldTv;
    @NonNull public final MineIncWithdrawBinding mineInc;
    @NonNull public final RecyclerView mineMoneyRv;
    @NonNull public final TextView mineMoneyTv;

    /**
     * Subclasses pass the views already cast, along with the count of observed fields this binding
     * tracks.
     */
    protected MineFragmentHomeBinding(Object bindingComponent, View root, int localFieldCount, TextView mineGoldTv, MineIncWithdrawBinding mineInc, RecyclerView mineMoneyRv, TextView mineMoneyTv) {
        super(bindingComponent, root, localFieldCount);
        this.mineGoldTv = mineGoldTv;
        this.mineInc = mineInc;
        this.mineMoneyRv = mineMoneyRv;
        this.mineMoneyTv = mineMoneyTv;
    }

    @NonNull
    public static MineFragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, the caller adds the returned binding's root to a parent itself.
        return DataBindingUtil.inflate(inflater, R.layout.mine_fragment_home, root, attachToRoot);
    }

    public static MineFragmentHomeBinding bind(@NonNull View view) {
        // view must be the root of an inflated mine_fragment_home layout.
        return DataBindingUtil.bind(view);
    }
}
