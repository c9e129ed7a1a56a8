/*
 * Gives typed access to the popup_scenes_list layout's title TextView and RecyclerView, and
 * inflates or attaches the layout through DataBindingUtil. Callers use inflate or bind and get the
 * concrete subclass chosen for the layout. The constructor stores the two views it is handed.
 */
package app.ui.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import net.qgandroidvmk.dchctsapple.R;

/** Hand-written equivalent of the data-binding compiler's binding class for popup_scenes_list.xml (the popup scenes list page (PageListFragment): a title over the list). */
public abstract class GunBinding extends ViewDataBinding {
    @NonNull public final TextView titleText;
    @NonNull public final RecyclerView recyclerView;

    /**
     * Both views arrive already found by id, so the final fields are set once.
     */
    protected GunBinding(Object bindingComponent, View root, int localFieldCount, TextView titleText, RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static GunBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Resolves R.layout.popup_scenes_list through the mappers; this module's mapper returns a
        // GunBindingImpl for it.
        return DataBindingUtil.inflate(inflater, R.layout.popup_scenes_list, root, attachToRoot);
    }

    @NonNull
    public static GunBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached from any parent, so the root has no container layout parameters.
        return DataBindingUtil.inflate(inflater, R.layout.popup_scenes_list, null, false);
    }

    public static GunBinding bind(@NonNull View view) {
        // The view's tag selects the binding class.
        return DataBindingUtil.bind(view);
    }
}
