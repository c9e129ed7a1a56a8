/*
 * Binds the content layout ega as a nested binding. The constructor is given ega's root, finds
 * seven views by id under it and marks itself dirty. LotteryMainBinding holds it and drives its
 * invalidation and rebinding from its own methods.
 */
package app.ui.binding.lottery.layouts;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mc.cpyr.module_lottery.mvvm.view.widgets.ResidueDegreeView;

import net.qgandroidvmk.dchctsapple.R;

/** Hand-written equivalent of the generated binding of the lottery content (layout ega, included by ko0). */
public class LotteryExtraBinding extends ViewDataBinding {
    @NonNull public final FrameLayout adContainer;
    @NonNull public final TextView lotteryNote;
    @NonNull public final ResidueDegreeView residueDegree;
    @NonNull public final RecyclerView taskList;
    @NonNull public final ImageView lotteryDial;
    @NonNull public final TextView lotteryStart;
    @NonNull public final View startGuide;

    private long mDirtyFlags = -1;

    public LotteryExtraBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Each lookup returns null if the id is missing under root, so root must be the ega view
        // itself; every field is assigned before invalidateAll runs.
        this.adContainer = root.findViewById(R.id.ad_container);
        this.lotteryNote = root.findViewById(R.id.lottery_note);
        this.residueDegree = root.findViewById(R.id.residue_degree);
        this.taskList = root.findViewById(R.id.task_list);
        this.lotteryDial = root.findViewById(R.id.lottery_dial);
        this.lotteryStart = root.findViewById(R.id.lottery_start);
        this.startGuide = root.findViewById(R.id.start_guide);
        // Sets the one dirty bit and schedules a rebind; the owning binding calls invalidateAll on
        // this binding again from its own invalidateAll.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Only this binding's own flag counts, because it holds no nested bindings to ask.
        synchronized (this) {
            return mDirtyFlags != 0;
        }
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
            // Clearing the flag is the whole pass; no values flow from the binding into the seven
            // views.
            mDirtyFlags = 0;
        }
    }
}
