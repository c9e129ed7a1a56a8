/*
 * Declares the seven views of layout pf8 that callers reach by name, and the ways to get its
 * binding: two inflate forms and bind. Each goes through DataBindingUtil, which picks the concrete
 * class through the mapper that knows R.layout.pf8. The result can be returned as an ItemBinding
 * only if that mapper builds one for this layout.
 */
package app.widget.binding;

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

/** Hand-written equivalent of the data-binding compiler's binding class for pf8.xml (a feed item with an author: title, icon, intro, content, tips, avatar, enter button). */
public abstract class ItemBinding extends ViewDataBinding {
    @NonNull public final TextView title;
    @NonNull public final ImageView icon;
    @NonNull public final TextView intro;
    @NonNull public final TextView content;
    @NonNull public final TextView tips;
    @NonNull public final ImageView avatar;
    @NonNull public final TextView enterButton;

    /**
     * The subclass hands in each view already found, so these fields are set once and stay fixed
     * for the binding's life.
     */
    protected ItemBinding(Object bindingComponent, View root, int localFieldCount, TextView title, ImageView icon, TextView intro, TextView content, TextView tips, ImageView avatar, TextView enterButton) {
        super(bindingComponent, root, localFieldCount);
        this.title = title;
        this.icon = icon;
        this.intro = intro;
        this.content = content;
        this.tips = tips;
        this.avatar = avatar;
        this.enterButton = enterButton;
    }

    @NonNull
    public static ItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.pf8, root, attachToRoot);
    }

    @NonNull
    public static ItemBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is left unattached, and the layout_ attributes on its root get
        // no LayoutParams until it is added to a parent.
        return DataBindingUtil.inflate(inflater, R.layout.pf8, null, false);
    }

    public static ItemBinding bind(@NonNull View view) {
        // Answers the binding already stored on view when there is one; otherwise it builds one
        // from the view's layout tag.
        return DataBindingUtil.bind(view);
    }
}
