package com.mc.cpyr.lib_common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Hand-written equivalent of the data-binding compiler's base class for ipa.xml (the common
 * module's user wallet: the gold amount on a shaped container).
 */
public abstract class CommonUserWalletBinding extends ViewDataBinding {
    @NonNull public final ConstraintLayout container;
    @NonNull public final AppCompatTextView goldText;

    protected CommonUserWalletBinding(Object bindingComponent, View root, int localFieldCount, ConstraintLayout container, AppCompatTextView goldText) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.goldText = goldText;
        setRootTag(root);
    }

    /** The layout declares no variables. */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }
}
