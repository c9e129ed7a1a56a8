package app.module.withdraw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mc.cpyr.running.common.widgets.withdraw.CommonWithdrawView;

import net.qgandroidvmk.dchctsapple.R;

/**
 * Hand-written equivalent of the data-binding compiler's binding class for withdraw_coin.xml (the
 * coin withdraw page). The page reaches its views in two groups: {@link #welfare} (the coin total
 * and its money value) and {@link #welfareConfig} (the amount grid, buttons, watch-video block and
 * ad slot).
 */
public abstract class WithdrawCoinBinding extends ViewDataBinding {

    /** The coin total and its money value. */
    public static final class Welfare {
        @NonNull public final TextView amountText;
        @NonNull public final TextView secondText;

        public Welfare(TextView amountText, TextView secondText) {
            this.amountText = amountText;
            this.secondText = secondText;
        }
    }

    /** The amount grid, the history / withdraw / video buttons, the watch-video block and the ad slot. */
    public static final class WelfareConfig {
        @NonNull public final RecyclerView recyclerView;
        @NonNull public final View withdrawButton;
        @NonNull public final View adButton;
        @NonNull public final View clickHandlerView;
        @NonNull public final CommonWithdrawView coinListView;
        @NonNull public final FrameLayout adContainer;

        public WelfareConfig(RecyclerView recyclerView, View withdrawButton, View adButton, View clickHandlerView,
                             CommonWithdrawView coinListView, FrameLayout adContainer) {
            this.recyclerView = recyclerView;
            this.withdrawButton = withdrawButton;
            this.adButton = adButton;
            this.clickHandlerView = clickHandlerView;
            this.coinListView = coinListView;
            this.adContainer = adContainer;
        }
    }

    @NonNull public final Welfare welfare;
    @NonNull public final WelfareConfig welfareConfig;

    protected WithdrawCoinBinding(Object bindingComponent, View root, int localFieldCount, Welfare welfare, WelfareConfig welfareConfig) {
        super(bindingComponent, root, localFieldCount);
        this.welfare = welfare;
        this.welfareConfig = welfareConfig;
    }

    @NonNull
    public static WithdrawCoinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.withdraw_coin, root, attachToRoot);
    }

    public static WithdrawCoinBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
