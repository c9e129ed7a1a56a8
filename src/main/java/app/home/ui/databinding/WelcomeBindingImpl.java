/*
 * Shows a LinkedTextBuilder's two LiveData texts in the welcome layout's title and terms views.
 * setViewModel and LiveData changes set bits in mDirtyFlags and request a rebind. executeBindings
 * takes and clears those bits under the lock, re-registers the LiveData it reads, and sets only
 * the texts whose bits were dirty. Bits 0x4 (view model) and 0x8 (all) rebind both texts, 0x1 only
 * the title and 0x2 only the terms.
 */
package app.home.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.dialog.span.LinkedTextBuilder;
import app.home.ui.BR;
import net.qgandroidvmk.dchctsapple.R;

/**
 * Hand-written equivalent of the generated binding implementation: binding_1 (the title) shows
 * viewModel.welcomeTitle, binding_2 (termsView) shows viewModel.privacyText.
 */
public class WelcomeBindingImpl extends WelcomeBinding {
    /**
     * The layout includes no other layouts.
     */
    @Nullable private static final IncludedLayouts sIncludes = null;
    @Nullable private static final SparseIntArray sViewsWithIds;

    static {
        // Views that have ids but no expressions get binding indexes 3 to 5; indexes 0 to 2 are
        // the root, the title and the terms view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycler_view, 3);
        sViewsWithIds.put(R.id.later_button, 4);
        sViewsWithIds.put(R.id.accept_button, 5);
    }

    @NonNull private final LinearLayout mboundView0;
    @NonNull private final TextView mboundView1;
    // 0x1 viewModel.welcomeTitle, 0x2 viewModel.privacyText, 0x4 viewModel, 0x8 invalidate all
    private long mDirtyFlags = -1;

    public WelcomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the length of the bindings array, covering indexes 0 through 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private WelcomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed slots: 0 holds the title LiveData and 1 the privacy LiveData, matching the
        // indexes used in updateLiveDataRegistration.
        super(bindingComponent, root, 2,
                (Button) bindings[5], (Button) bindings[4], (RecyclerView) bindings[3], (TextView) bindings[2]);
        this.mboundView0 = (LinearLayout) bindings[0];
        // The tags that mapBindings used to find these views are cleared once the views are
        // mapped.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.termsView.setTag(null);
        // Stores this binding on the root, so a later lookup of the view finds it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment: 0x8 is covered by both the 0xd and 0xe masks, so every text is
            // rebound.
            mDirtyFlags = 0x8L;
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
        // Any other variable id returns false, telling the caller that this layout has no such
        // variable.
        if (BR.viewModel == variableId) {
            setViewModel((LinkedTextBuilder) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable LinkedTextBuilder viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // LiveData changes arrive as BR._all; any other id is ignored and causes no rebind.
        if (fieldId != BR._all) {
            return false;
        }
        // localFieldId is the slot the LiveData was registered under in executeBindings.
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
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LinkedTextBuilder viewModel = mViewModel;
        CharSequence welcomeTitle = null;
        CharSequence privacyText = null;
        // 0xd is 0x8, 0x4 and 0x1 together. A privacy change sets only 0x2, and 0x2 & 0xd is 0, so
        // the title is neither read nor set again.
        if ((dirtyFlags & 0xdL) != 0) {
            LiveData<CharSequence> title = viewModel != null ? viewModel.getWelcomeTitle() : null;
            // With no view model the registration gets null, which drops the observer on any
            // earlier title LiveData.
            updateLiveDataRegistration(0, title);
            if (title != null) {
                // Stays null when there is no view model or no value yet, and the view is then
                // given null text.
                welcomeTitle = title.getValue();
            }
        }
        // 0xe is 0x8, 0x4 and 0x2 together: a new view model, a full invalidate or a privacy
        // change.
        if ((dirtyFlags & 0xeL) != 0) {
            LiveData<CharSequence> privacy = viewModel != null ? viewModel.getPrivacyText() : null;
            updateLiveDataRegistration(1, privacy);
            if (privacy != null) {
                privacyText = privacy.getValue();
            }
        }
        // The views are set only after both values are read, using the same masks as the reads.
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, welcomeTitle);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            TextViewBindingAdapter.setText(this.termsView, privacyText);
        }
    }
}
