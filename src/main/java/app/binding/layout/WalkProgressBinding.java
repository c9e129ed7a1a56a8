/*
 * Abstract base binding for a walking progress card. Its constructor takes 23 views and keeps 14
 * of them as final public fields: the day label, five icons, four values, two captions, the arc
 * progress view and its RelativeLayout container. The other nine, namely the container icon, three
 * marker icons, three labels, the root layout and the footer label, are accepted but not stored.
 */
package app.binding.layout;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class WalkProgressBinding extends ViewDataBinding {

    public final androidx.appcompat.widget.AppCompatTextView dayLabel;
    public final androidx.appcompat.widget.AppCompatImageView iconFive;
    public final androidx.appcompat.widget.AppCompatImageView iconFour;
    public final androidx.appcompat.widget.AppCompatImageView iconOne;
    public final androidx.appcompat.widget.AppCompatImageView iconThree;
    public final androidx.appcompat.widget.AppCompatImageView iconTwo;
    public final androidx.appcompat.widget.AppCompatTextView valueFour;
    public final androidx.appcompat.widget.AppCompatTextView valueOne;
    public final androidx.appcompat.widget.AppCompatTextView valueThree;
    public final androidx.appcompat.widget.AppCompatTextView valueTwo;


    /**
     * Arc progress view; the RelativeLayout around it is held separately in progressContainer.
     */
    public final com.mc.cpyr.running.common.widgets.WalkArcProgressView walkProgress;
    public final androidx.appcompat.widget.AppCompatTextView captionOne;
    public final androidx.appcompat.widget.AppCompatTextView captionTwo;
    public final android.widget.RelativeLayout progressContainer;


    /**
     * The first three icons alternate with marker icons, then iconFour follows iconThree directly
     * before the third marker; since all are image views, a subclass that shifts one position
     * still compiles but binds the wrong icon.
     */
    public WalkProgressBinding(Object bindingComponent, View root, int localFieldCount
            , androidx.appcompat.widget.AppCompatImageView containerIcon
            , androidx.appcompat.widget.AppCompatTextView dayLabel
            , androidx.appcompat.widget.AppCompatImageView iconOne
            , androidx.appcompat.widget.AppCompatImageView markerIconOne
            , androidx.appcompat.widget.AppCompatImageView iconTwo
            , androidx.appcompat.widget.AppCompatImageView markerIconTwo
            , androidx.appcompat.widget.AppCompatImageView iconThree
            , androidx.appcompat.widget.AppCompatImageView iconFour
            , androidx.appcompat.widget.AppCompatImageView markerIconThree
            , androidx.appcompat.widget.AppCompatImageView iconFive
            , androidx.appcompat.widget.AppCompatTextView labelOne
            , androidx.appcompat.widget.AppCompatTextView labelTwo
            , androidx.appcompat.widget.AppCompatTextView labelThree
            , androidx.appcompat.widget.AppCompatTextView valueOne
            , androidx.appcompat.widget.AppCompatTextView valueTwo
            , androidx.appcompat.widget.AppCompatTextView valueThree
            , androidx.appcompat.widget.AppCompatTextView valueFour
            , com.mc.cpyr.running.common.widgets.WalkArcProgressView walkProgress
            , androidx.constraintlayout.widget.ConstraintLayout rootLayout
            , android.widget.RelativeLayout progressContainer
            , androidx.appcompat.widget.AppCompatTextView captionOne
            , androidx.appcompat.widget.AppCompatTextView captionTwo
            , androidx.appcompat.widget.AppCompatTextView footerLabel
    ) {
        // localFieldCount is passed through unchanged; this class registers no fields of its own.
        super(bindingComponent, root, localFieldCount);
        this.dayLabel = dayLabel;
        this.iconOne = iconOne;
        this.iconTwo = iconTwo;
        this.iconThree = iconThree;
        this.iconFour = iconFour;
        this.iconFive = iconFive;
        this.valueOne = valueOne;
        this.valueTwo = valueTwo;
        this.valueThree = valueThree;
        this.valueFour = valueFour;
        this.walkProgress = walkProgress;


        this.progressContainer = progressContainer;
        this.captionOne = captionOne;
        this.captionTwo = captionTwo;
    }



}
