/*
 * Keeps three text views in step with three LiveData texts from a ClockModel. setViewModel,
 * invalidateAll and LiveData changes set bits in mDirtyFlags under this object's lock and ask for
 * a rebind. executeBindings then takes and clears the bits, re-registers the LiveData it reads and
 * writes only the texts whose bits were set. The five views with ids go straight to the base
 * class.
 */
package app.download.main.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.airbnb.lottie.LottieAnimationView;

import app.home.ui.BR;
import app.ui.clock.ClockModel;
import net.qgandroidvmk.dchctsapple.R;

/**
 * Hand-written equivalent of the generated binding implementation of jc6.xml (the charging-progress screen):
 * binding_1 (the time) shows viewModel.primaryText, binding_2 (the date) viewModel.secondaryText,
 * binding_3 (the weekday) viewModel.tertiaryText.
 */
public class FragmentProgressBindingImpl extends FragmentProgressBinding {
    @Nullable private static final IncludedLayouts sIncludes = null;
    @Nullable private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 0 to 3 are the root and the three bound texts, and these ids fill slots 4 to 8, so
        // mapBindings is asked for nine slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.progress_menu, 4);
        sViewsWithIds.put(R.id.progress_animation, 5);
        sViewsWithIds.put(R.id.progress_percent, 6);
        sViewsWithIds.put(R.id.progress_status, 7);
        sViewsWithIds.put(R.id.progress_ad_container, 8);
    }

    @NonNull private final FrameLayout mboundView0;
    @NonNull private final TextView mboundView1;
    @NonNull private final TextView mboundView2;
    @NonNull private final TextView mboundView3;
    // 0x1 viewModel.primaryText, 0x2 viewModel.secondaryText, 0x4 viewModel.tertiaryText,
    // 0x8 viewModel, 0x10 invalidate all
    private long mDirtyFlags = -1;

    public FragmentProgressBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private FragmentProgressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 local fields are the LiveData registrations that executeBindings numbers 0 to 2
        // and that onFieldChange reports.
        super(bindingComponent, root, 3,
                (FrameLayout) bindings[8], (LottieAnimationView) bindings[5], (ImageView) bindings[4],
                (TextView) bindings[6], (TextView) bindings[7]);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x10 lies in every mask that executeBindings tests, so on its own it rewrites
            // all three texts.
            mDirtyFlags = 0x10L;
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
        if (BR.viewModel == variableId) {
            setViewModel((ClockModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable ClockModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 0x8 also lies in all three masks, so a new model, or null, re-registers and
            // rewrites every text.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only a change to a registered LiveData's whole value (BR._all) is taken; anything else
        // returns false.
        if (fieldId != BR._all) {
            return false;
        }
        // Each LiveData marks only its own text: field 0 sets 0x1, field 1 sets 0x2 and field 2
        // sets 0x4. Any other index returns false.
        switch (localFieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            case 1:
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            case 2:
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing the flags under the lock means a change that lands during the
            // bind sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ClockModel viewModel = mViewModel;
        CharSequence primary = null;
        CharSequence secondary = null;
        CharSequence tertiary = null;
        // 0x19 is 0x1 | 0x8 | 0x10, so the primary text is read when its LiveData changed, the
        // model changed or everything was invalidated; 0x1a and 0x1c do the same for 0x2 and 0x4.
        // For example, flags of 0x2 alone pass only the second test.
        if ((dirtyFlags & 0x19L) != 0) {
            LiveData<CharSequence> data = viewModel != null ? viewModel.getPrimaryText() : null;
            // Registering slot 0 swaps the observed LiveData for this one, or drops the old one
            // when this one is null, so later changes reach onFieldChange.
            updateLiveDataRegistration(0, data);
            if (data != null) {
                primary = data.getValue();
            }
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            LiveData<CharSequence> data = viewModel != null ? viewModel.getSecondaryText() : null;
            updateLiveDataRegistration(1, data);
            if (data != null) {
                secondary = data.getValue();
            }
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            LiveData<CharSequence> data = viewModel != null ? viewModel.getTertiaryText() : null;
            updateLiveDataRegistration(2, data);
            if (data != null) {
                tertiary = data.getValue();
            }
        }
        // Writes come after all reads and reuse each read's mask, so a text whose bits are clear
        // keeps what the view already shows.
        if ((dirtyFlags & 0x19L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, primary);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, secondary);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, tertiary);
        }
    }
}
