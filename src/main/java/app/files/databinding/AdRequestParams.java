/*
 * Declares the gj3 layout's views as public final fields: a FrameLayout, an icon, a title, a
 * description and an action text view. It inflates or binds that layout into an instance through
 * DataBindingUtil, and AdRequestParamsImpl fills the fields from the views it finds by id.
 */
package app.files.databinding;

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

/** Hand-written equivalent of the data-binding compiler's abstract binding class for gj3.xml. */
public abstract class AdRequestParams extends ViewDataBinding {
    @NonNull public final FrameLayout fingerLayout;
    @NonNull public final ImageView iconImage;
    @NonNull public final TextView titleText;
    @NonNull public final TextView descText;
    @NonNull public final TextView actionButton;

    protected AdRequestParams(Object bindingComponent, View root, int localFieldCount,
            FrameLayout fingerLayout, ImageView iconImage, TextView titleText, TextView descText, TextView actionButton) {
        super(bindingComponent, root, localFieldCount);
        this.fingerLayout = fingerLayout;
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.descText = descText;
        this.actionButton = actionButton;
    }

    @NonNull
    public static AdRequestParams inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Returns the binding the library's mapper makes for layout gj3. With attachToRoot false,
        // root only supplies layout params and the view is not added to it.
        return DataBindingUtil.inflate(inflater, R.layout.gj3, root, attachToRoot);
    }

    public static AdRequestParams bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
