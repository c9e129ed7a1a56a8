/*
 * Binds three number inputs (weight, birth and height) to LiveData from a BodyViewModel, and gives
 * the action button and footer rounded backgrounds. Setting the model ORs a bit into mDirtyFlags
 * and requests a rebind. A LiveData change also ORs in a bit, and onFieldChange returns true so
 * ViewDataBinding schedules one. executeBindings takes and clears the flags under the lock. For
 * each input whose mask matches, it re-reads and re-registers that LiveData and writes its Integer
 * as text. The fixed backgrounds are built only on a full rebind.
 */
package app.binding.layout;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.github.forjrking.drawable.Shape;
import com.mc.cpyr.lib_common.databinding.DrawableLoader;
import com.mc.cpyr.running.common.widgets.TextToolbar;
import com.tz.gg.pipe.view.AutoInsetView;

import app.body.viewmodel.BodyViewModel;
import net.qgandroidvmk.dchctsapple.R;
import androidx.databinding.DataBindingComponent;
import o0OOOO0O.o00oOO.o0000oO;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.common.lib.core.binding.DrawableBinder;

public class ProfileFormBinding extends ProfileBaseBinding {
    public final ConstraintLayout contentLayout;
    public final ConstraintLayout footerLayout;
    /**
     * IDs map to slots 6-16. Slots 0-5 have no entry here; the constructor reads them for the two
     * layouts, three inputs and the button.
     */
    public static final SparseIntArray ID_LAYOUT_MAP = new SparseIntArray();
    /**
     * Starts at -1, so every bit reads dirty until the constructor's invalidateAll sets 16.
     */
    public long mDirtyFlags = -1L;

    static {
        ID_LAYOUT_MAP.put(R.id.e62, 6);
        ID_LAYOUT_MAP.put(R.id.r1r, 7);
        ID_LAYOUT_MAP.put(net.qgandroidvmk.dchctsapple.R.id.title, 8);
        ID_LAYOUT_MAP.put(R.id.kr4, 9);
        ID_LAYOUT_MAP.put(R.id.ruf, 10);
        ID_LAYOUT_MAP.put(R.id.p70, 11);
        ID_LAYOUT_MAP.put(R.id.nnn, 12);
        ID_LAYOUT_MAP.put(R.id.iii, 13);
        ID_LAYOUT_MAP.put(R.id.ylm, 14);
        ID_LAYOUT_MAP.put(R.id.jec, 15);
        ID_LAYOUT_MAP.put(R.id.kgh, 16);
    }

    public ProfileFormBinding(DataBindingComponent component, View view) {
        // 17 is the array size, covering slots 0-16.
        this(component, view, ViewDataBinding.mapBindings(component, view, 17, null, ID_LAYOUT_MAP));
    }

    // Takes the views found once by the lookup above
    private ProfileFormBinding(DataBindingComponent component, View view, Object[] bindings) {
        // localFieldCount 3 matches observed slots 0-2, dispatched in onFieldChange and passed to
        // o0O0oo0O.
        super(component, view, 3, (FrameLayout) bindings[16], (AppCompatEditText) bindings[2], (ConstraintLayout) bindings[13], (RadioGroup) bindings[10], (AppCompatEditText) bindings[3], (ConstraintLayout) bindings[14], (AppCompatButton) bindings[5], (AppCompatEditText) bindings[4], (ConstraintLayout) bindings[15], (AutoInsetView) bindings[6], (RadioButton) bindings[11], (RadioButton) bindings[12], (AppCompatTextView) bindings[9], (AppCompatTextView) bindings[8], (TextToolbar) bindings[7]);
        this.birthInput.setTag(null);
        this.heightInput.setTag(null);
        this.actionButton.setTag(null);
        this.weightInput.setTag(null);
        this.contentLayout = (ConstraintLayout) bindings[0];
        this.contentLayout.setTag(null);
        this.footerLayout = (ConstraintLayout) bindings[1];
        this.footerLayout.setTag(null);
        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void setBodyViewModel(BodyViewModel viewModel) {
        // The model is assigned before the flag is raised, so the rebind the flag triggers reads
        // the new model.
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 8 is part of every mask in executeBindings, so all three values are re-read from the new
            // model.
            this.mDirtyFlags |= 8;
        }
        // 8 is the same id that setVariable accepts for the view model.
        notifyPropertyChanged(8);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 8 is recognised. Any other id returns false, so the caller learns this layout
        // has no such variable.
        if (variableId == 8) {
            // A value of another type fails this cast with a ClassCastException.
            setBodyViewModel((BodyViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Slots match the updateLiveDataRegistration calls in executeBindings: 0 weight, 1
                // birth, 2 height. An unknown slot falls through and returns false.
                return onChangeWeightLiveData((o0000oO) object, fieldId);
            case 1:
                return onChangeBirthLiveData((o0000oO) object, fieldId);
            case 2:
                return onChangeHeightLiveData((o0000oO) object, fieldId);
        }
        return false;
    }

    private boolean onChangeHeightLiveData(o0000oO data, int fieldId) {
        // Only fieldId 0 marks the height input dirty. Any other id returns false and leaves the
        // flags unchanged.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 4 appears only in mask 28, so the next pass rewrites the height text alone.
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    private boolean onChangeBirthLiveData(o0000oO data, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 2 appears only in mask 26, so the next pass rewrites the birth text alone.
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeWeightLiveData(o0000oO data, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 1 appears only in mask 25, so the next pass rewrites the weight text alone.
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 16 alone triggers every branch of executeBindings, because each mask includes it.
            this.mDirtyFlags = 16;
        }
        requestRebind();
    }

    // Flag bits: 1 weight, 2 birth, 4 height, 8 view model, 16 full rebind
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The copy and reset happen together under the lock. A change that arrives during this
        // pass sets fresh bits for the next pass instead of being wiped.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        BodyViewModel viewModel = this.mViewModel;
        LiveData weightData;
        LiveData birthData;
        LiveData heightData;
        Integer weight;
        Integer birth;
        Integer height;
        String weightText;
        String birthText;
        String heightText;
        // 25 is 16|8|1. After setBodyViewModel the flags are 8, and 8 & 25 is non-zero, so weight
        // is re-read. After only a birth change the flags are 2, and 2 & 25 is 0, so weight is
        // skipped.
        long weightFlags = dirtyFlags & 25;
        if (weightFlags != 0) {
            if (viewModel != null) {
                weightData = viewModel.getWeightLiveData();
            } else {
                weightData = null;
            }
            // Called on every pass through this branch, even with null, using the slot that
            // onFieldChange routes to weight.
            updateLiveDataRegistration(0, weightData);
            // A null model or a null LiveData leaves weight null, and a null value gives null
            // text.
            if (weightData != null) {
                weight = (Integer) weightData.getValue();
            } else {
                weight = null;
            }
            if (weight != null) {
                // For example, a value of 70 becomes "70".
                weightText = weight.toString();
            } else {
                weightText = null;
            }
        } else {
            // The null is never written, because the later setText checks the same weightFlags.
            weightText = null;
        }
        // 26 is 16|8|2.
        long birthFlags = dirtyFlags & 26;
        if (birthFlags != 0) {
            if (viewModel != null) {
                birthData = viewModel.getBirthLiveData();
            } else {
                birthData = null;
            }
            // Called even with null, like the weight slot, so a replaced model's old birth
            // LiveData stops being observed.
            updateLiveDataRegistration(1, birthData);
            if (birthData != null) {
                birth = (Integer) birthData.getValue();
            } else {
                birth = null;
            }
            if (birth != null) {
                birthText = birth.toString();
            } else {
                birthText = null;
            }
        } else {
            birthText = null;
        }
        // 28 is 16|8|4.
        long heightFlags = dirtyFlags & 28;
        if (heightFlags != 0) {
            if (viewModel != null) {
                heightData = viewModel.getHeightLiveData();
            } else {
                heightData = null;
            }
            updateLiveDataRegistration(2, heightData);
            if (heightData != null) {
                height = (Integer) heightData.getValue();
            } else {
                height = null;
            }
            if (height != null) {
                heightText = height.toString();
            } else {
                heightText = null;
            }
        } else {
            heightText = null;
        }
        // Text is written only for inputs whose mask matched, so an input with no change keeps
        // whatever text it currently shows.
        if (birthFlags != 0) {
            TextViewBindingAdapter.setText(this.birthInput, birthText);
        }
        if (heightFlags != 0) {
            TextViewBindingAdapter.setText(this.heightInput, heightText);
        }
        // Bit 16 is set only by invalidateAll. The fixed backgrounds are therefore built on the
        // first pass and after a full invalidation, never on a plain data change.
        if ((dirtyFlags & 16) != 0) {
            DrawableLoader.Builder background = DrawableLoader.builder(Shape.RECTANGLE);
            background.cornerRadius(24.0f);
            background.solidColor("#2749AF");
            DrawableBinder.bindBackground(this.actionButton, background);
            DrawableLoader.Builder footerBackground = DrawableLoader.builder(Shape.RECTANGLE);
            footerBackground.cornerRadius(20.0f);
            footerBackground.solidColor("#99FFFFFF");
            DrawableBinder.bindBackground(this.footerLayout, footerBackground);
        }
        if (weightFlags != 0) {
            TextViewBindingAdapter.setText(this.weightInput, weightText);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // True from any flag change until the next executeBindings clears the flags.
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }
}
