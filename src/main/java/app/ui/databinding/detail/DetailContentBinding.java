/*
 * Holds the views of a detail content layout as public fields: several ConstraintLayout panels, a
 * loading view, two RecyclerViews, a FrameLayout and TextViews. DetailListItemBinding fills them
 * and styles four of the panels. DetailPageBinding reaches them as its included binding. Only the
 * final fields are set by the constructor.
 */
package app.ui.databinding.detail;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class DetailContentBinding extends ViewDataBinding {
    public final ConstraintLayout bottomToolbar;
    public final ConstraintLayout constraintLayout4;
    public final ConstraintLayout constraintLayout9;
    public final ConstraintLayout detailsCl;
    public final ImageView imageView2;
    public final RecyclerView imageView17;
    public final ConstraintLayout loadingView;
    public final FrameLayout mine;
    public final RecyclerView myinfo;
    public final TextView source;
    public final TextView textView22;
    public final TextView textView23;
    public final TextView textView24;
    public final TextView textView25;
    // Read by app.purse.ui.BalanceObserver; no layout in the tree binds them.
    public TextView balanceText;
    public TextView amountText;

    /**
     * Assignment follows argument order, not names. The first three ConstraintLayouts become
     * constraintLayout9, loadingView and constraintLayout4, the fourth becomes bottomToolbar and
     * the fifth detailsCl. imageView2 takes the second ImageView, imageView17 the first
     * RecyclerView and myinfo the second. source takes the first TextView, and textView22 to
     * textView25 take the fourth to seventh.
     */
    public DetailContentBinding(Object obj, View view, int i, ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, ConstraintLayout constraintLayout3, ImageView imageView, ImageView imageView2, RecyclerView recyclerView, ConstraintLayout constraintLayout4, AppCompatTextView appCompatTextView, CardView cardView, ConstraintLayout constraintLayout5, AppCompatTextView appCompatTextView2, FrameLayout frameLayout, RecyclerView recyclerView2, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6, TextView textView7, AppCompatImageView appCompatImageView) {
        super(obj, view, i);
        this.constraintLayout9 = constraintLayout;
        this.loadingView = constraintLayout2;
        this.constraintLayout4 = constraintLayout3;
        this.imageView2 = imageView2;
        this.imageView17 = recyclerView;
        this.bottomToolbar = constraintLayout4;
        this.detailsCl = constraintLayout5;
        this.mine = frameLayout;
        this.myinfo = recyclerView2;
        this.source = textView;
        this.textView22 = textView4;
        this.textView23 = textView5;
        this.textView24 = textView6;
        this.textView25 = textView7;
    }
}
