/*
 * Exposes the lottery page's two views, the nested LotteryExtraBinding and the wallet TextView,
 * plus a view model slot that a concrete subclass fills through setViewModel. inflate asks
 * DataBindingUtil for layout ko0, so the returned object is whichever binding the registered
 * mappers build for that layout.
 */
package com.mc.cpyr.module_lottery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.ui.binding.lottery.layouts.LotteryExtraBinding;
import com.mc.cpyr.module_lottery.mvvm.viewmodel.LotteryViewModel;

import net.qgandroidvmk.dchctsapple.R;

/** Hand-written equivalent of the binding class of the lottery page (layout ko0; impl LotteryMainBinding). */
public abstract class FragmentLotteryBinding extends ViewDataBinding {
    @NonNull public final LotteryExtraBinding lotteryContent;
    @NonNull public final TextView userWallet;

    /**
     * Null until a subclass's setViewModel stores one; getViewModel just returns this field.
     */
    @Nullable protected LotteryViewModel mViewModel;

    protected FragmentLotteryBinding(Object bindingComponent, View root, int localFieldCount,
                                     LotteryExtraBinding lotteryContent, TextView userWallet) {
        super(bindingComponent, root, localFieldCount);
        this.lotteryContent = lotteryContent;
        this.userWallet = userWallet;
    }

    public abstract void setViewModel(@Nullable LotteryViewModel viewModel);

    @Nullable
    public LotteryViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentLotteryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated root is added to root; with false, root only
        // supplies layout parameters.
        return DataBindingUtil.inflate(inflater, R.layout.ko0, root, attachToRoot);
    }
}
