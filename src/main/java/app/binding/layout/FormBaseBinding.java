/*
 * Forwards the bag config form's binding component, root and observed-field count to
 * ViewDataBinding. The thirty-two view parameters only make the constructor list every view of the
 * form.
 */
package app.binding.layout;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.tz.gg.pipe.view.AutoInsetView;

/**
 * Abstract binding of the bag config form. Its only subclass, BagConfigBase, binds nothing into
 * these views, so none of them is stored.
 */
public abstract class FormBaseBinding extends ViewDataBinding {

    /**
     * All thirty-two views are dropped after the super call, so a subclass that needs one must
     * keep its own reference. localFieldCount sets how many observable fields the base class
     * tracks for this binding.
     */
    protected FormBaseBinding(Object bindingComponent, View root, int localFieldCount, AppCompatTextView view1, CardView view2, CardView view3, CardView view4, CardView view5, CardView view6, CardView view7, CardView view8, CardView view9, CardView view10, AppCompatEditText view11, AppCompatEditText view12, AutoInsetView view13, AppCompatTextView view14, AppCompatTextView view15, AppCompatTextView view16, AppCompatTextView view17, AppCompatTextView view18, AppCompatTextView view19, AppCompatTextView view20, AppCompatTextView view21, AppCompatTextView view22, AppCompatTextView view23, AppCompatTextView view24, AppCompatTextView view25, AppCompatTextView view26, AppCompatTextView view27, AppCompatTextView view28, AppCompatTextView view29, AppCompatTextView view30, AppCompatTextView view31, AppCompatTextView view32) {
        super(bindingComponent, root, localFieldCount);
    }
}
