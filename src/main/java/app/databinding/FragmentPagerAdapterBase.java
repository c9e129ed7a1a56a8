/*
 * Gives typed access to the views of the kpq layout: two text views and a row holding three image
 * views. The layout binds no variables, so callers fill these views themselves. Inflation and
 * binding go through DataBindingUtil, which returns the concrete binding for kpq.
 */
package app.databinding;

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

/** Hand-written equivalent of the data-binding compiler's binding class for kpq.xml (a news item with three images: title, text, the image row). */
public abstract class FragmentPagerAdapterBase extends ViewDataBinding {
    @NonNull public final TextView titleText;
    @NonNull public final TextView contentText;
    @NonNull public final LinearLayout imageContainer;
    @NonNull public final ImageView imageFirst;
    @NonNull public final ImageView imageSecond;
    @NonNull public final ImageView imageThird;

    /**
     * FragmentPagerAdapterBaseImpl fills these parameters from bindings slots 1 to 6, in this
     * order.
     */
    protected FragmentPagerAdapterBase(Object bindingComponent, View root, int localFieldCount, TextView titleText, TextView contentText, LinearLayout imageContainer, ImageView imageFirst, ImageView imageSecond, ImageView imageThird) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.contentText = contentText;
        this.imageContainer = imageContainer;
        this.imageFirst = imageFirst;
        this.imageSecond = imageSecond;
        this.imageThird = imageThird;
    }

    @NonNull
    public static FragmentPagerAdapterBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.kpq, root, attachToRoot);
    }

    /**
     * Same as the three-argument form with no parent and no attaching, so the root's layout
     * attributes from the XML are dropped until a parent adds the view.
     */
    @NonNull
    public static FragmentPagerAdapterBase inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.kpq, null, false);
    }

    /**
     * Returns the binding for a view already inflated from kpq; if that view already has a
     * binding, that one is returned.
     */
    public static FragmentPagerAdapterBase bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
