/*
 * Gives the withdraw-time tip dialog's code typed access to four views: the watch-video button,
 * the frame layout flCashoutTipAdLayout, the close image and the dismiss text. The binding is
 * created by inflating run_mine_withdraw_time_tips_dialog or by wrapping a view already inflated
 * from it. Each path goes through DataBindingUtil and the module mapper, which checks the root's
 * tag first.
 */
package app.run.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.qgandroidvmk.dchctsapple.R;

/** Hand-written equivalent of the data-binding compiler's binding class for run_mine_withdraw_time_tips_dialog.xml (the withdraw-time tip dialog). */
public abstract class RunMineWithdrawTimeTipsDialogBinding extends ViewDataBinding {
    @NonNull public final TextView btnWatchVideo;
    @NonNull public final FrameLayout flCashoutTipAdLayout;
    @NonNull public final ImageView ivClose;
    @NonNull public final TextView tvDismiss;

    /**
     * The four views arrive in the order of the subclass's slots 1 to 4; reordering this parameter
     * list would need the casts there reordered too.
     */
    protected RunMineWithdrawTimeTipsDialogBinding(Object bindingComponent, View root, int localFieldCount, TextView btnWatchVideo, FrameLayout flCashoutTipAdLayout, ImageView ivClose, TextView tvDismiss) {
        super(bindingComponent, root, localFieldCount);
        this.btnWatchVideo = btnWatchVideo;
        this.flCashoutTipAdLayout = flCashoutTipAdLayout;
        this.ivClose = ivClose;
        this.tvDismiss = tvDismiss;
    }

    @NonNull
    public static RunMineWithdrawTimeTipsDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.run_mine_withdraw_time_tips_dialog, root, attachToRoot);
    }

    @NonNull
    public static RunMineWithdrawTimeTipsDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent with attachToRoot false returns the detached root, whose layout_
        // attributes give no layout parameters until it is added somewhere.
        return DataBindingUtil.inflate(inflater, R.layout.run_mine_withdraw_time_tips_dialog, null, false);
    }

    /**
     * Returns the nullable result of DataBindingUtil.bind, unlike the non-null inflate methods.
     */
    public static RunMineWithdrawTimeTipsDialogBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
