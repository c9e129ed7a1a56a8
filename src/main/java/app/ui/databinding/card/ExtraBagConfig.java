/*
 * Holds eleven views of a layout as public final fields, each filled once through the constructor,
 * with no binding logic of its own.
 */
package app.ui.databinding.card;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ExtraBagConfig extends ViewDataBinding {
    public final AppCompatImageView imageView4;
    public final TextView imageView7;
    public final TextView textView15;
    public final ImageView textView32;
    public final ConstraintLayout adImagesContainer;
    public final RecyclerView companyMoreAd;
    public final TextView title;
    public final TextView titleAd;
    public final TextView titleAdmob;
    public final TextView titleIndex;
    public final TextView titleReward;

    /**
     * Field names don't follow view types. imageView7 gets the first TextView, title the second,
     * textView32 the ImageView and textView15 the third TextView. The second ConstraintLayout
     * becomes adImagesContainer and the RecyclerView becomes companyMoreAd. The last four
     * TextViews fill titleAd, titleAdmob, titleIndex and titleReward in that order.
     */
    public ExtraBagConfig(Object obj, View view, int i, AppCompatImageView appCompatImageView, LinearLayout linearLayout, ConstraintLayout constraintLayout, TextView textView, TextView textView2, ImageView imageView, ConstraintLayout constraintLayout2, RecyclerView recyclerView, TextView textView3, TextView textView4, TextView textView5, TextView textView6, TextView textView7) {
        super(obj, view, i);
        this.imageView4 = appCompatImageView;
        this.imageView7 = textView;
        this.title = textView2;
        this.textView32 = imageView;
        this.adImagesContainer = constraintLayout2;
        this.companyMoreAd = recyclerView;
        this.textView15 = textView3;
        this.titleAd = textView4;
        this.titleAdmob = textView5;
        this.titleIndex = textView6;
        this.titleReward = textView7;
    }
}
