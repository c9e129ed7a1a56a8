/*
 * Builds the scratch card content binding by casting the root to FrameLayout and finding each
 * child by id, without mapBindings. The view-model setter only stores the value, and setVariable
 * accepts no id. executeBindings therefore binds nothing and just clears the flag that
 * invalidateAll set.
 */
package support.view.binding.scratchers.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.app.game.scratch.viewmodel.ScratchersViewModel;

import net.qgandroidvmk.dchctsapple.R;

/** Hand-written equivalent of the generated binding implementation of the scratch card's content (layout scratchers_content). */
public class ScratchersContentBindingImpl extends ScratchersContentBinding {
    private long mDirtyFlags = -1;

    /**
     * findViewById's generic result is inferred as MarqueeView<String> for the second argument,
     * which is an unchecked conversion.
     */
    @SuppressWarnings("unchecked")
    public ScratchersContentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The root must be a FrameLayout or the cast throws. A view whose id isn't in the tree
        // arrives as null.
        super(bindingComponent, root, 0,
                (FrameLayout) root,
                root.findViewById(R.id.rooling_msg),
                root.findViewById(R.id.voice_checkbox),
                root.findViewById(R.id.lottie_view),
                root.findViewById(R.id.iv_start),
                root.findViewById(R.id.iv_gold));
        invalidateAll();
    }

    @Override
    public void setScratchViewModel(@Nullable ScratchersViewModel scratchViewModel) {
        // Only stores the value: no dirty bit is set and no rebind is requested.
        this.mScratchViewModel = scratchViewModel;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the initial -1 with a single pending bit.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // False for every id, so setting a variable by id never reaches setScratchViewModel.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No expressions to evaluate; clearing the flag ends the pending rebind.
            mDirtyFlags = 0;
        }
    }
}
