/*
 * Binds the console_page layout to a title string and a ConsoleViewModel, and exposes the page's
 * RecyclerView so callers can fill it. ConsoleBindingImpl implements the abstract setters: each
 * stores its value in the protected field below and schedules a rebind. The getters only read
 * those fields back. Both inflate and bind go through DataBindingUtil, which finds the concrete
 * class registered for this layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.console.ConsoleViewModel;
import net.qgandroidvmk.dchctsapple.R;

/** Hand-written equivalent of the data-binding compiler's abstract binding class for console_page.xml (a console page: title, log switch of the view model vm, rows). */
public abstract class ConsoleBinding extends ViewDataBinding {
    /**
     * Resolved by view ID while the binding is built; no binding pass ever sets anything on it.
     */
    @NonNull public final RecyclerView recyclerView;

    @Bindable
    protected String mTitle;

    @Bindable
    protected ConsoleViewModel mVm;

    /**
     * localFieldCount is the number of observable fields the subclass watches; ConsoleBindingImpl
     * passes 0.
     */
    protected ConsoleBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
    }

    public abstract void setTitle(@Nullable String title);

    @Nullable
    public String getTitle() {
        return mTitle;
    }

    public abstract void setVm(@Nullable ConsoleViewModel vm);

    @Nullable
    public ConsoleViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static ConsoleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.console_page, root, attachToRoot);
    }

    public static ConsoleBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
