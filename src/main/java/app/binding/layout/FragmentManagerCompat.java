/*
 * Binds a settings layout whose one variable, a SettingsViewModel, supplies a LiveData title shown
 * in titleText. Setting the model through setViewModel or setVariable with id 8 sets bit 0x2, a
 * change reported by the observed title LiveData sets bit 0x1 through onFieldChange, and
 * invalidateAll sets bit 0x4; setViewModel and invalidateAll also request a rebind.
 * executeBindings takes and clears the flags under the lock, re-registers the title LiveData as
 * local field 0 and writes its current value to titleText.
 */
package app.binding.layout;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import net.qgandroidvmk.dchctsapple.R;
import app.binding.navigation.SettingsViewModel;

public class FragmentManagerCompat extends ToolbarFormBinding {

    @Override
    public void setViewModel(SettingsViewModel viewModel) {
        // The model is stored before the flag is raised, so the pass that sees bit 0x2 reads the
        // new model.
        this.mViewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        // Notifies observers of variable id 8, the same id setVariable accepts for this model.
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    public final ConstraintLayout rootLayout;

    // Bits of the bindings that still have to be applied.
    public long dirtyFlags = -1L;

    /**
     * Covers slots 2 to 9 of the 10 the constructor allocates; slots 0 and 1 have no entry here.
     */
    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();
    static {
            VIEW_ID_MAP.put(R.id.e62, 2);
            VIEW_ID_MAP.put(R.id.r1r, 3);
            VIEW_ID_MAP.put(net.qgandroidvmk.dchctsapple.R.id.title, 4);
            VIEW_ID_MAP.put(R.id.kr4, 5);
            VIEW_ID_MAP.put(R.id.bsk, 6);
            VIEW_ID_MAP.put(R.id.n8u, 7);
            VIEW_ID_MAP.put(R.id.vuv, 8);
            VIEW_ID_MAP.put(R.id.kgh, 9);
    }



    public FragmentManagerCompat(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, VIEW_ID_MAP));
    }

    // Takes the views found once by mapBindings, indexed as in VIEW_ID_MAP.
    private FragmentManagerCompat(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {

        // A localFieldCount of 1 reserves local field 0, the slot where executeBindings registers
        // the title LiveData and which onFieldChange dispatches on.
        super(bindingComponent, root, 1
                , (android.widget.FrameLayout) bindings[9]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
                , (com.tz.gg.pipe.view.AutoInsetView) bindings[2]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
                , (androidx.appcompat.widget.AppCompatButton) bindings[8]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
                , (com.mc.cpyr.running.common.widgets.TextToolbar) bindings[3]
                );
        // titleText is the one view whose text this class writes.
        this.titleText.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];

        this.rootLayout.setTag(null);
        // Stores this binding on the root view under key R.id.iv8.
        root.setTag(R.id.iv8, this);
        // Sets bit 0x4, so the first pass writes the title even with no model; titleText then
        // receives null text.
        invalidateAll();
    }


    // Marks every binding as dirty.
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, dropping bits 0x1 and 0x2; this loses nothing because
                // executeBindings tests all three bits with the same 0x7 mask.
                dirtyFlags = 0x4L;
        }
        super.requestRebind();
    }

    // Whether any binding is still dirty.
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
                return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Id 8 is the one accepted variable id; a value of another type under it throws
        // ClassCastException on the cast.
        if (variableId == 8) {
            setViewModel((SettingsViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int bindingChange) {
        // Local field 0 is the title LiveData that executeBindings registers.
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((common.state.BindingState) variable, bindingChange);
        }
        return false;
    }


    private boolean onChangeTitle(common.state.BindingState title, int fieldId) {
            // Only fieldId 0 sets bit 0x1 and returns true; any other id returns false and marks
            // nothing.
            if (fieldId == 0) {
                synchronized(this) {
                        dirtyFlags |= 0x1L;
                }
                return true;
            }
        return false;
    }


    // Applies the dirty bindings.
    @Override
    protected void executeBindings() {


        // Copying and clearing in one locked step means a change arriving during this pass sets
        // fresh bits for the next pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        androidx.lifecycle.LiveData dataObjectBindingStateToolbarTitle = null;
        java.lang.String objTitle = null;
        SettingsViewModel objViewModel = mViewModel;
        // Example: after setViewModel alone dirtyFlags is 0x2, and 0x2 & 0x7 is 2, so the title is
        // read; after a LiveData change it is 0x1, which passes the same test.
        boolean dataPuleBoolean0 = (dirtyFlags & 0x7L) != 0;

        if (dataPuleBoolean0) {
            if (objViewModel != null) {
                // read viewModel.title
                dataObjectBindingStateToolbarTitle = objViewModel.title;
            }
            // Registers the current title LiveData, or clears the registration when it is null, so
            // only the current model's title reaches onFieldChange.
            updateLiveDataRegistration(0, dataObjectBindingStateToolbarTitle);
            if (dataObjectBindingStateToolbarTitle != null) {
                // The value may be null before the LiveData is first set; a non-String value
                // throws on this cast.
                objTitle = (String) dataObjectBindingStateToolbarTitle.getValue();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Uses the same mask as the read above, so the text is written on every pass that read
            // the title.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, objTitle);
        }
    }
}
