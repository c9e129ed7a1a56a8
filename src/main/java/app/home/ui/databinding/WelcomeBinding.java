/*
 * Describes the welcome layout's binding: its four views with ids and the view-model slot the
 * binding reads from. inflate and bind pass the work to DataBindingUtil, which builds the concrete
 * subclass for this layout. The subclass implements setViewModel by storing into mViewModel, and
 * getViewModel reads that field back.
 */
package app.home.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.dialog.span.LinkedTextBuilder;
import net.qgandroidvmk.dchctsapple.R;

/** Hand-written equivalent of the data-binding compiler's abstract binding class for open__layout_welcome1.xml. */
public abstract class WelcomeBinding extends ViewDataBinding {
    @NonNull public final Button acceptButton;
    @NonNull public final Button laterButton;
    @NonNull public final RecyclerView recyclerView;
    @NonNull public final TextView termsView;

    @Bindable
    protected LinkedTextBuilder mViewModel;

    /**
     * localFieldCount is the number of observable slots the subclass tracks; WelcomeBindingImpl
     * passes 2, one for each LiveData it reads.
     */
    protected WelcomeBinding(Object bindingComponent, View root, int localFieldCount,
            Button acceptButton, Button laterButton, RecyclerView recyclerView, TextView termsView) {
        super(bindingComponent, root, localFieldCount);
        this.acceptButton = acceptButton;
        this.laterButton = laterButton;
        this.recyclerView = recyclerView;
        this.termsView = termsView;
    }

    public abstract void setViewModel(@Nullable LinkedTextBuilder viewModel);

    @Nullable
    public LinkedTextBuilder getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static WelcomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The type argument is inferred from the return type, so the binding made for this layout
        // is cast to WelcomeBinding.
        return DataBindingUtil.inflate(inflater, R.layout.open__layout_welcome1, root, attachToRoot);
    }

    /**
     * Gives the binding for a view already inflated from this layout, cast by inference the same
     * way as inflate.
     */
    public static WelcomeBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
