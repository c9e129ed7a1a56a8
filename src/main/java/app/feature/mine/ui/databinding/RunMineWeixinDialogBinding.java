/*
 * Typed access to the login button, the agreement text, the agree box and the close button of
 * layout run_mine_weixin_dialog, with static helpers that inflate or bind that layout and return
 * its binding.
 */
package app.feature.mine.ui.databinding;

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

/** Hand-written equivalent of the data-binding compiler's binding class for run_mine_weixin_dialog.xml (the WeChat login dialog (WxLoginFragment): login button, agreement text, agree box and close button). */
public abstract class RunMineWeixinDialogBinding extends ViewDataBinding {
    @NonNull public final TextView wxLoginBtn;
    @NonNull public final TextView wxProtocolTv;
    @NonNull public final ImageView wxAgreeIv;
    @NonNull public final ImageView wxCloseBtn;

    /**
     * The four views come from the subclass already found and cast; localFieldCount is the number
     * of observable fields watched.
     */
    protected RunMineWeixinDialogBinding(Object bindingComponent, View root, int localFieldCount, TextView wxLoginBtn, TextView wxProtocolTv, ImageView wxAgreeIv, ImageView wxCloseBtn) {
        super(bindingComponent, root, localFieldCount);
        this.wxLoginBtn = wxLoginBtn;
        this.wxProtocolTv = wxProtocolTv;
        this.wxAgreeIv = wxAgreeIv;
        this.wxCloseBtn = wxCloseBtn;
    }

    @NonNull
    public static RunMineWeixinDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the view joins root, which must then be non-null; the binding of
        // the inflated layout comes back either way.
        return DataBindingUtil.inflate(inflater, R.layout.run_mine_weixin_dialog, root, attachToRoot);
    }

    @NonNull
    public static RunMineWeixinDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflated with no parent, so the root's layout params apply only after the caller adds
        // the view.
        return DataBindingUtil.inflate(inflater, R.layout.run_mine_weixin_dialog, null, false);
    }

    public static RunMineWeixinDialogBinding bind(@NonNull View view) {
        // Hands back the binding already set on the view when there is one, else one picked by the
        // mappers from the root's tag.
        return DataBindingUtil.bind(view);
    }
}
