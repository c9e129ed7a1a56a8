/*
 * Holds the three views of wba that carry ids, a close ImageView, an EditText and a TextView,
 * typed so callers need no casts. The static methods inflate or bind the layout through
 * DataBindingUtil. For the tag layout/wba_0 the news DataBinderMapperImpl answers with
 * ActivityHotInputBindingImpl, which supplies the views to this constructor.
 */
package app.main.feature.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import net.qgandroidvmk.dchctsapple.R;

/** Hand-written equivalent of the data-binding compiler's binding class for wba.xml (the hot search input: the keyword field, the search button and the close button). */
public abstract class ActivityHotInputBinding extends ViewDataBinding {
    @NonNull public final ImageView ivClose;
    @NonNull public final EditText etSearch;
    @NonNull public final TextView tvSearch;

    /**
     * The fields are final and assigned only here, so a binding always refers to the views of the
     * tree it was built from.
     */
    protected ActivityHotInputBinding(Object bindingComponent, View root, int localFieldCount, ImageView ivClose, EditText etSearch, TextView tvSearch) {
        super(bindingComponent, root, localFieldCount);
        this.ivClose = ivClose;
        this.etSearch = etSearch;
        this.tvSearch = tvSearch;
    }

    @NonNull
    public static ActivityHotInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root supplies the layout parameters for the inflated root view, and with attachToRoot
        // true the view is also added to root.
        return DataBindingUtil.inflate(inflater, R.layout.wba, root, attachToRoot);
    }

    @NonNull
    public static ActivityHotInputBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflating with no parent drops the layout parameters on the XML root until the view is
        // added somewhere.
        return DataBindingUtil.inflate(inflater, R.layout.wba, null, false);
    }

    public static ActivityHotInputBinding bind(@NonNull View view) {
        // Returns a binding already stored on the view. Otherwise the root's tag decides which
        // binding is built, and a missing or unknown tag makes DataBindingUtil throw.
        return DataBindingUtil.bind(view);
    }
}
