/*
 * Gives the lottery dialog's code typed access to its title text view and close image. The binding
 * is created by inflating run_mine_red_envelope_lottery or by wrapping a view already inflated
 * from it, and each path goes through DataBindingUtil and the module mapper's tag check.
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

/** Hand-written equivalent of the data-binding compiler's binding class for run_mine_red_envelope_lottery.xml (the red envelope lottery dialog (RedEnvelopeLotteryDialog): title and close button). */
public abstract class RunMineRedEnvelopeLotteryBinding extends ViewDataBinding {
    @NonNull public final TextView tvRedLotteryTitle;
    @NonNull public final ImageView ivClose;

    /**
     * The parameter order, title then close, must match the order in which the subclass casts
     * slots 1 and 2 of its mapped views.
     */
    protected RunMineRedEnvelopeLotteryBinding(Object bindingComponent, View root, int localFieldCount, TextView tvRedLotteryTitle, ImageView ivClose) {
        super(bindingComponent, root, localFieldCount);
        this.tvRedLotteryTitle = tvRedLotteryTitle;
        this.ivClose = ivClose;
    }

    @NonNull
    public static RunMineRedEnvelopeLotteryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.run_mine_red_envelope_lottery, root, attachToRoot);
    }

    @NonNull
    public static RunMineRedEnvelopeLotteryBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and unattached, so the root's layout_ attributes yield no layout
        // parameters; the caller supplies a parent later.
        return DataBindingUtil.inflate(inflater, R.layout.run_mine_red_envelope_lottery, null, false);
    }

    /**
     * Nullable like DataBindingUtil.bind, unlike the inflate methods.
     */
    public static RunMineRedEnvelopeLotteryBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
