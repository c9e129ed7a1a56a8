/*
 * Abstract base binding whose constructor takes five views and keeps three of them, the title,
 * subtitle and root ConstraintLayout, as final public fields; the day label and description view
 * are accepted but not stored.
 */
package app.binding.layout;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class TitleCardBinding extends ViewDataBinding {

    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public final androidx.appcompat.widget.AppCompatTextView subtitleView;
    public final androidx.appcompat.widget.AppCompatTextView titleView;


    /**
     * Subclasses pass their mapped views positionally, so swapping the two leading text views
     * compiles but swaps title and subtitle.
     */
    public TitleCardBinding(Object bindingComponent, View root, int localFieldCount
            , androidx.appcompat.widget.AppCompatTextView subtitleView
            , androidx.appcompat.widget.AppCompatTextView titleView
            , androidx.constraintlayout.widget.ConstraintLayout rootLayout
            , androidx.appcompat.widget.AppCompatTextView dayLabel
            , androidx.appcompat.widget.AppCompatTextView cardDescView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.rootLayout = rootLayout;


    }



    /**
     * Constant 0, not referenced within this class.
     */
    public final static int NO_ID = 0;
}
