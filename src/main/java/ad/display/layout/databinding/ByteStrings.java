/*
 * Gives typed access to the four id-carrying views of the p_8 layout. The static factories hand
 * the layout or view to DataBindingUtil, which returns the binding the app's mapper finds for that
 * layout, cast to this type. The subclass constructor sets the four final fields once.
 */
package ad.display.layout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.qgandroidvmk.dchctsapple.R;

/** Hand-written equivalent of the data-binding compiler's binding class for p_8.xml (a native ad template: icon, image, title, click area). */
public abstract class ByteStrings extends ViewDataBinding {
    @NonNull public final ImageView icon;
    @NonNull public final ImageView image;
    @NonNull public final TextView title;
    @NonNull public final View clickArea;

    /**
     * ByteStringsImpl passes the views here already cast from its bindings array, and passes 0 for
     * localFieldCount.
     */
    protected ByteStrings(Object bindingComponent, View root, int localFieldCount, ImageView icon, ImageView image, TextView title, View clickArea) {
        super(bindingComponent, root, localFieldCount);
        this.icon = icon;
        this.image = image;
        this.title = title;
        this.clickArea = clickArea;
    }

    @NonNull
    public static ByteStrings inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates p_8 and returns its binding; with attachToRoot true the layout is also added to
        // root.
        return DataBindingUtil.inflate(inflater, R.layout.p_8, root, attachToRoot);
    }

    public static ByteStrings bind(@NonNull View view) {
        // Fits only a view that is the root of a p_8 layout.
        return DataBindingUtil.bind(view);
    }
}
