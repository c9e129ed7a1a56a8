/*
 * Binds layout sdn without an id table. The constructor looks up the progress and action texts by
 * id on the root, tags the root with this binding and marks it dirty. A single flag then records a
 * pending rebind until executeBindings clears it.
 */
package app.ui.binding.lottery.layouts;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.qgandroidvmk.dchctsapple.R;

/** Hand-written equivalent of the generated binding of one lottery draw task (layout sdn). */
public class BagConfigBase extends ViewDataBinding {
    @NonNull public final TextView taskProgress;
    @NonNull public final TextView taskAction;

    private long mDirtyFlags = -1;

    public BagConfigBase(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // findViewById returns null when root lacks the id, so the @NonNull fields hold only if
        // root is an inflated sdn layout.
        this.taskProgress = root.findViewById(R.id.task_progress);
        this.taskAction = root.findViewById(R.id.task_action);
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static BagConfigBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Goes through DataBindingUtil, so the mapper that knows sdn decides which binding is
        // returned; that binding is then cast to this class.
        return DataBindingUtil.inflate(inflater, R.layout.sdn, root, attachToRoot);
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
    }
}
