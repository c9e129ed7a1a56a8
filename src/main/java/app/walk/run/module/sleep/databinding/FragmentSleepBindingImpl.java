/*
 * Keeps the sleep page's time text in step with the view model's timeText LiveData. Setting a view
 * model, or a change to the watched LiveData, sets a dirty bit and asks for a rebind.
 * executeBindings then reads the view model, re-registers its LiveData as watched field 0, and
 * writes the current value to the text. The LiveData is observed only while a lifecycle owner is
 * set on the binding.
 */
package app.walk.run.module.sleep.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;

import app.timer.ui.StopwatchViewModel;
import com.mc.cpyr.running.common.widgets.TextToolbar;

import net.qgandroidvmk.dchctsapple.R;

/** Hand-written equivalent of the generated binding implementation of oa.xml: the time text shows the view model's timeText. */
public class FragmentSleepBindingImpl extends FragmentSleepBinding {
    @Nullable private static final IncludedLayouts sIncludes = null;
    @Nullable private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // These are the slot numbers in the five-slot array mapBindings fills, and the casts in
        // the private constructor read them.
        sViewsWithIds.put(R.id.oa_title_bar, 1);
        sViewsWithIds.put(R.id.oa_time_text, 2);
        sViewsWithIds.put(R.id.oa_btn_sleep, 3);
        sViewsWithIds.put(R.id.oa_ad_container, 4);
    }

    @NonNull private final LinearLayout mboundView0;
    private long mDirtyFlags = -1;

    public FragmentSleepBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FragmentSleepBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 1 because field 0, the timeText LiveData, is the only field watched.
        super(bindingComponent, root, 1, (TextToolbar) bindings[1], (TextView) bindings[2], (AppCompatButton) bindings[3], (FrameLayout) bindings[4]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The flag bits are 0x1 for a changed LiveData value, 0x2 for a newly set view model,
            // and 0x4 for invalidate all. For example, invalidateAll followed by setViewModel
            // leaves 0x4 | 0x2 = 0x6 until the rebind.
            mDirtyFlags = 0x4L;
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
        // The variable id is not checked. A null or StopwatchViewModel value becomes the view
        // model and true is returned; any other type returns false and changes nothing.
        if (variable == null || variable instanceof StopwatchViewModel) {
            setViewModel((StopwatchViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable StopwatchViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0 is the only registered field, so only its change sets 0x1 and returns true,
        // which tells the base class to schedule a rebind.
        if (localFieldId == 0) {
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
        StopwatchViewModel viewModel = mViewModel;
        // Every rebind rereads everything, whatever bits were set. A null view model gives a null
        // LiveData, which clears field 0's registration and leaves the text empty.
        LiveData<String> timeText = viewModel != null ? viewModel.getTimeText() : null;
        // Registering here moves the observer to the current view model's LiveData, so the
        // LiveData of a replaced view model no longer marks this binding dirty.
        updateLiveDataRegistration(0, timeText);
        String text = timeText != null ? timeText.getValue() : null;
        this.timeText.setText(text);
    }
}
