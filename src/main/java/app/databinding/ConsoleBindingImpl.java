/*
 * Turns the title and the view model into view state for console_page. Each setter stores its
 * value, ORs a bit into mDirtyFlags and requests a rebind. executeBindings later takes and clears
 * the flags under the object lock, then updates only the views whose bits are set. The switch's
 * listener writes into the view model, but no observable fields are watched, so a later change to
 * the flag reaches the switch only when setVm or invalidateAll causes another pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.console.ConsoleBinderMapper;
import app.console.ConsoleViewModel;
import net.qgandroidvmk.dchctsapple.R;

/**
 * Hand-written equivalent of the generated binding implementation of console_page.xml: binding_1 shows the
 * title; binding_3, the switch, shows once a view model is bound, shows its flag and sets it when toggled.
 */
public class ConsoleBindingImpl extends ConsoleBinding {
    @Nullable private static final IncludedLayouts sIncludes = null;
    @Nullable private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The RecyclerView is found by its ID and lands in slot 2 of the bindings array; slots 0,
        // 1 and 3 come from tagged views.
        sViewsWithIds.put(R.id.recycler_view, 2);
    }

    @NonNull private final LinearLayout mboundView0;
    @NonNull private final TextView mboundView1;
    @NonNull private final CompoundButton mboundView3;
    // 0x1 title, 0x4 vm, 0x2 invalidate all
    private long mDirtyFlags = -1;

    public ConsoleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ConsoleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (RecyclerView) bindings[2]);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the binding tag that mapBindings used to locate this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (CompoundButton) bindings[3];
        this.mboundView3.setTag(null);
        // Reads mVm at each toggle, so it writes to the view model most recently passed to setVm;
        // with no view model, a toggle changes only the switch.
        this.mboundView3.setOnCheckedChangeListener((button, checked) -> {
            ConsoleViewModel vm = mVm;
            if (vm != null) {
                vm.getFlag().setValue(checked);
            }
        });
        // Stores this binding on the root view, so DataBindingUtil.bind returns it for that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x6 covers vm (0x4) and the invalidate bit (0x2); the title check in executeBindings
            // masks 0x3, so the 0x2 bit reaches the title too and every view is refreshed.
            mDirtyFlags = 0x6L;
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
        // Returns false for any other ID, so the caller knows this layout has no such variable; a
        // value of the wrong type throws ClassCastException.
        if (ConsoleBinderMapper.BR_TITLE == variableId) {
            setTitle((String) variable);
            return true;
        }
        if (ConsoleBinderMapper.BR_VM == variableId) {
            setVm((ConsoleViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setTitle(@Nullable String title) {
        this.mTitle = title;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells registered listeners that the @Bindable title changed; the bit set just before
        // limits the next pass to the title text.
        notifyPropertyChanged(ConsoleBinderMapper.BR_TITLE);
        super.requestRebind();
    }

    @Override
    public void setVm(@Nullable ConsoleViewModel vm) {
        this.mVm = vm;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(ConsoleBinderMapper.BR_VM);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and then zeroing under the lock means a setter called during this pass sets
            // fresh bits and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String title = mTitle;
        // Example: after setTitle alone the flags are 0x1, so 0x1 & 0x3 updates the text and 0x1 &
        // 0x6 is 0, which leaves the switch alone; after setVm alone, 0x4 gives the reverse.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, title);
        }
        ConsoleViewModel vm = mVm;
        if ((dirtyFlags & 0x6L) != 0) {
            // A null view model hides the switch (GONE also frees its space) and leaves its
            // checked state as it was.
            this.mboundView3.setVisibility(vm != null ? View.VISIBLE : View.GONE);
            if (vm != null) {
                // A null flag value counts as unchecked. When setChecked changes the state it runs
                // the listener set in the constructor, which writes that same value back into the
                // flag.
                this.mboundView3.setChecked(Boolean.TRUE.equals(vm.getFlag().getValue()));
            }
        }
    }
}
