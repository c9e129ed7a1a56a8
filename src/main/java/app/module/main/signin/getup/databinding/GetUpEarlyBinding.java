/*
 * Declares the get_up_early page's binding type, which holds the title bar and ad container views
 * and the viewModel variable. Its static inflate and bind calls go through DataBindingUtil, which
 * the module's mapper steers to GetUpEarlyBindingImpl.
 */
package app.module.main.signin.getup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import android.widget.FrameLayout;
import com.mc.cpyr.running.common.widgets.TextToolbar;

import app.signin.getupearly.GetUpEarlyViewModel;

import net.qgandroidvmk.dchctsapple.R;

/** Hand-written equivalent of the data-binding compiler's binding class for get_up_early.xml (the get-up-early check-in page: title bar and the ad container; variable viewModel). */
public abstract class GetUpEarlyBinding extends ViewDataBinding {
    @NonNull public final FrameLayout adContainer;
    @NonNull public final TextToolbar titleBar;

    /**
     * Set only through setViewModel in the subclass, which also marks the binding dirty;
     * getViewModel reads it back.
     */
    @Nullable protected GetUpEarlyViewModel mViewModel;

    protected GetUpEarlyBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout adContainer, TextToolbar titleBar) {
        super(bindingComponent, root, localFieldCount);
        this.adContainer = adContainer;
        this.titleBar = titleBar;
    }

    public abstract void setViewModel(@Nullable GetUpEarlyViewModel viewModel);

    @Nullable
    public GetUpEarlyViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static GetUpEarlyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.get_up_early, root, attachToRoot);
    }

    @NonNull
    public static GetUpEarlyBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root is not attached and gets no layout params from a
        // parent.
        return DataBindingUtil.inflate(inflater, R.layout.get_up_early, null, false);
    }

    /**
     * Binds an already inflated get_up_early root. The view must carry the tag
     * layout/get_up_early_0, or the mapper throws.
     */
    public static GetUpEarlyBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
