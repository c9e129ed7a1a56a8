/*
 * Binds activity_title_container: a LinearLayout root holding an included title_container_bar and
 * a FrameLayout with id content_frame. sIncludes has mapBindings build the included layout's own
 * binding into slot 1, while slot 2 takes the frame. The constructor therefore receives a ready
 * TitleContainerBarBinding. Each lifecycle call reaches that child after this binding's own flags
 * are handled: invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings.
 */
package sdk.core;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import net.qgandroidvmk.dchctsapple.R;

/** Hand-written equivalent of the generated binding implementation of activity_title_container.xml (no variables; the title bar is an included binding). */
public class TitleContainerBindingImpl extends TitleContainerBinding {
    @Nullable private static final IncludedLayouts sIncludes;
    @Nullable private static final SparseIntArray sViewsWithIds;

    static {
        // Three slots: 0 the root, 1 the include, 2 the frame.
        sIncludes = new IncludedLayouts(3);
        // Includes found under the root (index 0): the one tagged title_container_bar is inflated
        // from R.layout.title_container_bar and bound into slot 1.
        sIncludes.setIncludes(0,
                new String[] {"title_container_bar"},
                new int[] {1},
                new int[] {R.layout.title_container_bar});
        sViewsWithIds = new SparseIntArray();
        // Slot 2, after the include's slot 1.
        sViewsWithIds.put(R.id.content_frame, 2);
    }

    @NonNull private final LinearLayout mboundView0;
    private long mDirtyFlags = -1;

    public TitleContainerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private TitleContainerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 1 because the included binding is watched as local field 0, the id
        // onFieldChange tests.
        super(bindingComponent, root, 1, (FrameLayout) bindings[2], (TitleContainerBarBinding) bindings[1]);
        // Makes this binding the child's container, so a rebind the child asks for runs through
        // this binding.
        setContainedBinding(this.titleContainer);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is this binding's own "all" bit, and 0x1 is kept for child changes reported
            // through onFieldChange. After the constructor the word is 0x2; a later child change
            // makes it 0x3 until executeBindings.
            mDirtyFlags = 0x2L;
        }
        // The child is marked dirty too, so the next executeBindingsOn(titleContainer) rebinds it.
        titleContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Clean only when this binding's flags are 0 and the child has nothing pending either.
        return titleContainer.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child gets the same owner, so lifecycle-aware observers in both layouts follow it.
        titleContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0 is the included binding, and BR._all (0) means any of its properties changed.
        // Other ids are ignored and reported as unhandled.
        if (localFieldId == 0 && fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Clears this binding's flags first and then runs the child's pending bindings.
        executeBindingsOn(titleContainer);
    }
}
