/*
 * Typed access to the close image and the confirm and cancel text views of layout j7h, with static
 * helpers that inflate or bind that layout and return its binding.
 */
package app.feature.main.record.page.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import net.qgandroidvmk.dchctsapple.R;

/** Hand-written equivalent of the data-binding compiler's binding class for j7h.xml (the confirm popup (PopupDialogFragment): close, confirm and cancel buttons). */
public abstract class DialogBinding extends ViewDataBinding {
    @NonNull public final ImageView btnClose;
    @NonNull public final TextView btnConfirm;
    @NonNull public final TextView btnCancel;

    /**
     * The three views arrive already found and cast by the subclass; localFieldCount is how many
     * observable fields are watched.
     */
    protected DialogBinding(Object bindingComponent, View root, int localFieldCount, ImageView btnClose, TextView btnConfirm, TextView btnCancel) {
        super(bindingComponent, root, localFieldCount);
        this.btnClose = btnClose;
        this.btnConfirm = btnConfirm;
        this.btnCancel = btnCancel;
    }

    @NonNull
    public static DialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true, root must be non-null; the returned binding belongs to the
        // inflated layout in both cases.
        return DataBindingUtil.inflate(inflater, R.layout.j7h, root, attachToRoot);
    }

    @NonNull
    public static DialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, so the root's layout params take effect only once the caller adds the
        // view to a parent.
        return DataBindingUtil.inflate(inflater, R.layout.j7h, null, false);
    }

    public static DialogBinding bind(@NonNull View view) {
        // Gives back the binding already stored on the view if any, else one chosen by the mappers
        // from the root's tag.
        return DataBindingUtil.bind(view);
    }
}
