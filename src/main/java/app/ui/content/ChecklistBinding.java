/*
 * Abstract binding for checklist_page that holds its CheckBox and RecyclerView. Its inflate method
 * lets DataBindingUtil pick the concrete subclass, which supplies the two views.
 */
package app.ui.content;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import net.qgandroidvmk.dchctsapple.R;

/** Hand-written equivalent of the data-binding compiler's abstract binding class for checklist_page.xml (a check box and rows). */
public abstract class ChecklistBinding extends ViewDataBinding {
    @NonNull public final CheckBox checkBox;
    @NonNull public final RecyclerView recyclerView;

    /**
     * Only stores the views. Lookup and casting happen in the subclass before this constructor
     * runs.
     */
    protected ChecklistBinding(Object bindingComponent, View root, int localFieldCount, CheckBox checkBox, RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.checkBox = checkBox;
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static ChecklistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The result is inferred as ChecklistBinding. The caller's attachToRoot choice decides
        // whether the root is added to the given parent.
        return DataBindingUtil.inflate(inflater, R.layout.checklist_page, root, attachToRoot);
    }
}
