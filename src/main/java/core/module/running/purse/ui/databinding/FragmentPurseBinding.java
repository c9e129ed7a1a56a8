/*
 * Exposes the wallet page's ad container and the binding of its included content as fields, filled
 * by FragmentPurseBindingImpl and built through DataBindingUtil from the fragment_purse root tag.
 */
package core.module.running.purse.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.qgandroidvmk.dchctsapple.R;

/** Hand-written equivalent of the binding class of the wallet page (layout fragment_purse; impl FragmentPurseBindingImpl). */
public abstract class FragmentPurseBinding extends ViewDataBinding {
    @NonNull public final FrameLayout adContainer;
    /**
     * The included layout's own binding, so its views are reached as content fields.
     */
    @NonNull public final PurseContentBinding content;

    protected FragmentPurseBinding(Object bindingComponent, View root, int localFieldCount,
                                   FrameLayout adContainer, PurseContentBinding content) {
        super(bindingComponent, root, localFieldCount);
        this.adContainer = adContainer;
        this.content = content;
    }

    @NonNull
    public static FragmentPurseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The layout id is fixed, so the result is always a fragment_purse binding, attached to
        // root only when attachToRoot is true.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_purse, root, attachToRoot);
    }
}
