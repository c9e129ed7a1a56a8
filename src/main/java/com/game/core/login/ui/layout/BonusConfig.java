/*
 * Holds the four views of layout gco, which are found once by id when the binding is built. It
 * keeps one dirty flag for the binding runtime. The layout has no variables or observed fields, so
 * a rebind only clears the flag.
 */
package com.game.core.login.ui.layout;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import net.qgandroidvmk.dchctsapple.R;

/** Normally generated from layout gco (the RPG login page: WeChat and guest login, the agreement box, the crash-test button). */
public class BonusConfig extends ViewDataBinding {
    /**
     * Maps each view id to its slot in the array that mapBindings fills. Slot 0 is the root, which
     * is why five slots are asked for.
     */
    private static final SparseIntArray viewIndexes = new SparseIntArray();

    static {
        viewIndexes.put(R.id.wxLoginButton, 1);
        viewIndexes.put(R.id.guestLoginButton, 2);
        viewIndexes.put(R.id.agreementCheckBox, 3);
        viewIndexes.put(R.id.crashButton, 4);
    }

    public final Button wxLoginButton;
    public final Button guestLoginButton;
    public final CheckBox agreementCheckBox;
    public final Button crashButton;
    /**
     * Starts with every bit set, so hasPendingBindings is true until the first executeBindings.
     * invalidateAll sets it to 1, which is still nonzero.
     */
    private long dirtyFlags = -1L;

    public BonusConfig(DataBindingComponent component, View view) {
        this(component, view, mapBindings(component, view, 5, null, viewIndexes));
    }

    private BonusConfig(DataBindingComponent component, View view, Object[] views) {
        super(component, view, 0);
        this.wxLoginButton = (Button) views[1];
        this.guestLoginButton = (Button) views[2];
        this.agreementCheckBox = (CheckBox) views[3];
        this.crashButton = (Button) views[4];
        ((View) views[0]).setTag(null);
        // The layout tag on the root was cleared just before this; here the binding is stored on
        // the root view so it can be looked up from that view later.
        setRootTag(view);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a field change never asks for a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so every variable id is refused.
        return false;
    }
}
