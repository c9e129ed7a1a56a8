/*
 * Binds the lottery page ko0 by composing two parts: the included content under lottery_content
 * becomes a LotteryExtraBinding, and user_wallet becomes a text field, both handed to
 * FragmentLotteryBinding's constructor. Invalidation, pending checks and execution cascade from
 * this binding to the included one, so the page and its content rebind together.
 */
package app.ui.binding.lottery.layouts;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.mc.cpyr.module_lottery.databinding.FragmentLotteryBinding;
import com.mc.cpyr.module_lottery.mvvm.viewmodel.LotteryViewModel;

import net.qgandroidvmk.dchctsapple.R;

/** Hand-written equivalent of the generated binding implementation of the lottery page (layout ko0). */
public class LotteryMainBinding extends FragmentLotteryBinding {
    private long mDirtyFlags = -1;

    public LotteryMainBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0,
                new LotteryExtraBinding(bindingComponent, root.findViewById(R.id.lottery_content)),
                (TextView) root.findViewById(R.id.user_wallet));
        // Links the included binding to this one, so a rebind that the included binding requests
        // runs through this binding.
        setContainedBinding(this.lotteryContent);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setViewModel(@Nullable LotteryViewModel viewModel) {
        // Stores the model in the inherited field; no flag bit tracks it, and executeBindings does
        // not read it.
        this.mViewModel = viewModel;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        lotteryContent.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) return true;
        }
        // This binding's own bit is checked first under the lock; the included binding's flag is
        // asked outside it.
        return lotteryContent.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Runs the included binding's pending pass right after this one clears its own flag.
        executeBindingsOn(lotteryContent);
    }
}
