/*
 * Gives typed access to the six views of scenes_finger: a frame, an icon, a title, the content
 * text, and confirm and cancel buttons. The layout defines no binding variables, so callers set
 * content and click handling on these fields directly. Both inflate and bind go through
 * DataBindingUtil, and bind returns the binding for a view already inflated from this layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.qgandroidvmk.dchctsapple.R;

/** Hand-written equivalent of the data-binding compiler's abstract binding class for scenes_finger.xml. */
public abstract class FingerBinding extends ViewDataBinding {
    @NonNull public final FrameLayout clRoot;
    @NonNull public final ImageView ivIcon;
    @NonNull public final TextView tvTitle;
    @NonNull public final TextView tvContent;
    @NonNull public final TextView btnConfirm;
    @NonNull public final TextView btnCancel;

    /**
     * The parameter order must match the slots FingerBindingImpl reads from its bindings array, 1
     * through 6; a mismatch between views of the same type would silently swap fields.
     */
    protected FingerBinding(Object bindingComponent, View root, int localFieldCount,
            FrameLayout clRoot, ImageView ivIcon, TextView tvTitle, TextView tvContent, TextView btnConfirm, TextView btnCancel) {
        super(bindingComponent, root, localFieldCount);
        this.clRoot = clRoot;
        this.ivIcon = ivIcon;
        this.tvTitle = tvTitle;
        this.tvContent = tvContent;
        this.btnConfirm = btnConfirm;
        this.btnCancel = btnCancel;
    }

    @NonNull
    public static FingerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.scenes_finger, root, attachToRoot);
    }

    public static FingerBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
