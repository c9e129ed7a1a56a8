/*
 * Gives typed access to the fgs layout's named views, one LinearLayout container and six
 * TextViews, and inflates or attaches that layout through DataBindingUtil. Callers go through
 * inflate or bind and get back whichever concrete subclass DataBindingUtil picks for the layout.
 * The constructor only stores the views it is handed.
 */
package app.ui.databinding.card;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import android.widget.LinearLayout;
import android.widget.TextView;

import net.qgandroidvmk.dchctsapple.R;

/** Hand-written equivalent of the data-binding compiler's binding class for fgs.xml (the award dialog app.chat.home.PromoDialog: the two choice buttons, the amount texts and their container). */
public abstract class FgsBinding extends ViewDataBinding {

    @NonNull public final LinearLayout container;
    @NonNull public final TextView discountView;
    @NonNull public final TextView oldPriceView;
    @NonNull public final TextView subtitleView;
    @NonNull public final TextView descView;
    @NonNull public final TextView button1;
    @NonNull public final TextView button2;

    /**
     * localFieldCount goes to ViewDataBinding as the number of observable fields the binding
     * tracks. The views arrive already found, so each final field is set exactly once here.
     */
    protected FgsBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout container, TextView discountView, TextView oldPriceView, TextView subtitleView, TextView descView, TextView button1, TextView button2) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.discountView = discountView;
        this.oldPriceView = oldPriceView;
        this.subtitleView = subtitleView;
        this.descView = descView;
        this.button1 = button1;
        this.button2 = button2;
    }

    @NonNull
    public static FgsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil resolves R.layout.fgs to its binding class through the registered
        // mappers. With attachToRoot false, a non-null root only supplies layout parameters.
        return DataBindingUtil.inflate(inflater, R.layout.fgs, root, attachToRoot);
    }

    @NonNull
    public static FgsBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is passed, so the inflated root gets no container layout parameters and is not
        // attached anywhere.
        return DataBindingUtil.inflate(inflater, R.layout.fgs, null, false);
    }

    public static FgsBinding bind(@NonNull View view) {
        // Wraps a view already inflated from fgs; the view's tag decides which binding class is
        // built.
        return DataBindingUtil.bind(view);
    }
}
