/*
 * Abstract base for a card with a seek bar and several text views, which keeps three of those
 * views as fields for subclasses to fill.
 */
package app.binding.layout;

import android.view.View;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class SeekBarBinding extends ViewDataBinding {

    public static final int NONE;

    public final AppCompatSeekBar seekBar;
    public final AppCompatTextView labelText;
    public final AppCompatTextView maxText;

    static {
        NONE = 0;
    }

    /**
     * Of the ten views passed in, only seekBar, labelText and maxText are stored. The container
     * and the other six texts are dropped, so a subclass that needs them must keep its own
     * references.
     */
    public SeekBarBinding(Object bindingComponent, View root, int localFieldCount, CardView container, AppCompatSeekBar seekBar, AppCompatTextView valueText, AppCompatTextView minText, AppCompatTextView maxText, AppCompatTextView hintText, AppCompatTextView defaultText, AppCompatTextView descriptionText, AppCompatTextView labelText, AppCompatTextView titleText) {
        super(bindingComponent, root, localFieldCount);
        this.seekBar = seekBar;
        this.labelText = labelText;
        this.maxText = maxText;
    }
}
