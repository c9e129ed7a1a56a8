/*
 * Binds the idiom game page avs by finding eleven views by id on the root and handing them to
 * PhraseFragmentBinding's constructor. The arguments are positional, so their order must match
 * that constructor's parameters. The constructor then tags the root and marks itself dirty, and
 * one flag records a pending rebind until executeBindings clears it.
 */
package app.ui.binding.phrase.layouts;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.game.phrase.feature.databinding.PhraseFragmentBinding;

import net.qgandroidvmk.dchctsapple.R;

/** Hand-written equivalent of the generated binding implementation of the idiom game page (layout avs). */
public class PhraseBinding extends PhraseFragmentBinding {
    private long mDirtyFlags = -1;

    public PhraseBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // findViewById yields null for an absent id, so root must be an inflated avs layout for
        // these fields to hold views.
        super(bindingComponent, root, 0,
                root.findViewById(R.id.toolbar),
                root.findViewById(R.id.content_layout),
                root.findViewById(R.id.category_list),
                root.findViewById(R.id.phrase_list),
                root.findViewById(R.id.stamp_count),
                root.findViewById(R.id.remaining_count),
                root.findViewById(R.id.day_count),
                root.findViewById(R.id.submit_button),
                root.findViewById(R.id.ad_container),
                root.findViewById(R.id.fly_container),
                root.findViewById(R.id.fly_start));
        setRootTag(root);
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
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables, so every variable id is refused with false and nothing
        // is stored.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The pass only clears the flag; the binding writes to no view.
            mDirtyFlags = 0;
        }
    }
}
