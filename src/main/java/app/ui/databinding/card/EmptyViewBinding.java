/*
 * Holds five views of a layout as public final fields, each set once by the constructor, and adds
 * no binding logic to ViewDataBinding.
 */
package app.ui.databinding.card;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class EmptyViewBinding extends ViewDataBinding {
    public static final int DITHER = 0;
    public final View bottomSheet;
    public final ImageView imageView3;
    public final ConstraintLayout layoutPageLoading;
    public final ImageView loadingProgress;
    public final TextView title;

    /**
     * Arguments are stored by position: the first View becomes bottomSheet, the first ImageView
     * imageView3 and the second ImageView loadingProgress.
     */
    public EmptyViewBinding(Object obj, View view, int i, View view2, ImageView imageView, LinearLayout linearLayout, ConstraintLayout constraintLayout, TextView textView, ImageView imageView2) {
        super(obj, view, i);
        this.bottomSheet = view2;
        this.imageView3 = imageView;
        this.layoutPageLoading = constraintLayout;
        this.title = textView;
        this.loadingProgress = imageView2;
    }
}
