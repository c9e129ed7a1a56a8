package app.rpg.main.mine.module.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.rpg.main.mine.module.ui.list.sign.SignItem;

/** Hand-written equivalent of the data-binding compiler's binding class for aj2.xml (a cell of the rpg mine page's sign grid; variable item). */
public abstract class SignItemBinding extends ViewDataBinding {
    @Bindable
    protected SignItem mItem;

    protected SignItemBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setItem(@Nullable SignItem item);

    @Nullable
    public SignItem getItem() {
        return mItem;
    }
}
