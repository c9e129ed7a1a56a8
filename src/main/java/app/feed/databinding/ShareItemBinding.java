/*
 * Typed access to the label, header and image views of layout t1g, with static helpers that
 * inflate or bind that layout and return its binding.
 */
package app.feed.databinding;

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

/** Hand-written equivalent of the data-binding compiler's binding class for t1g.xml (a news item with one image: label, header, image). */
public abstract class ShareItemBinding extends ViewDataBinding {
    @NonNull public final TextView label;
    @NonNull public final TextView header;
    @NonNull public final ImageView image;

    /**
     * The subclass finds and casts all three views before calling this; localFieldCount is the
     * number of observable fields watched.
     */
    protected ShareItemBinding(Object bindingComponent, View root, int localFieldCount, TextView label, TextView header, ImageView image) {
        super(bindingComponent, root, localFieldCount);
        this.label = label;
        this.header = header;
        this.image = image;
    }

    @NonNull
    public static ShareItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the new view to root, which must then be non-null; the returned
        // binding belongs to the inflated t1g either way.
        return DataBindingUtil.inflate(inflater, R.layout.t1g, root, attachToRoot);
    }

    @NonNull
    public static ShareItemBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root's layout params are ignored until the caller adds the
        // view.
        return DataBindingUtil.inflate(inflater, R.layout.t1g, null, false);
    }

    public static ShareItemBinding bind(@NonNull View view) {
        // Returns the binding already stored on the view if any; otherwise the feed mapper picks
        // ShareItemBindingImpl by the "layout/t1g_0" tag.
        return DataBindingUtil.bind(view);
    }
}
