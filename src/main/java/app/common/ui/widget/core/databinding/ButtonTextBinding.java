/*
 * Concrete binding for the button text layout: it maps the layout's views into slots once, hands
 * them to ButtonTextBaseBinding, and marks everything dirty so the first binding pass runs. That
 * pass gives the button a rounded rectangle gradient background. There are no variables or
 * observed fields, so only invalidateAll marks the binding dirty again.
 */
package app.common.ui.widget.core.databinding;

import app.strings.StringDecoder;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.github.forjrking.drawable.Shape;
import com.mc.cpyr.lib_common.databinding.DrawableLoader;
import net.qgandroidvmk.dchctsapple.R;
import lib.binding.BindingComponent;

public class ButtonTextBinding extends ButtonTextBaseBinding  {

    /**
     * Maps view ids to slots in the array from mapBindings; slot 0 is the root, and slot 1 has no
     * id entry here, so mapBindings fills it from the view's tag.
     */
    public static final SparseIntArray viewIndexes;
    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to bit 0x1, the only
     * bit executeBindings checks.
     */
    public long dirtyFlags = -1L;
    public final ConstraintLayout rootLayout;

    static {
        viewIndexes = new SparseIntArray();
        viewIndexes.put(R.id.title, 2);
        viewIndexes.put(net.qgandroidvmk.dchctsapple.R.id.kr4, 3);
    }

    public ButtonTextBinding(BindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent , root , 4 , null, viewIndexes));
    }

    // The views are mapped once and then handed to the base constructor.
    private ButtonTextBinding(BindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is the button, slot 2 the R.id.title view and slot 3 the other text view.
        super(bindingComponent , root ,0 , (AppCompatButton) bindings[1] , (AppCompatTextView) bindings[3] , (AppCompatTextView) bindings[2] );
        // Clears the tag that mapBindings used to find the button.
        this.button.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, so the background is applied on the first
        // pass.
        invalidateAll();
    }

    /** The layout declares no variables. */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public  boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false ;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and the clear happen under one lock, so an invalidateAll that runs during
        // this pass is not lost but leaves the flag set for the next pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0L) {
            AppCompatButton button = this.button;
            DrawableLoader.Builder drawable = DrawableLoader.builder(Shape.RECTANGLE);
            // Each pass builds a new rectangle drawable with a left-to-right gradient of three
            // decoded values and a corner radius of 17, then binds it as the button background.
            drawable.gradient(DrawableLoader.GradientAngle.LEFT_RIGHT, StringDecoder.decode(new byte[] {}, 112) , StringDecoder.decode(new byte[] {}, 72) , StringDecoder.decode(new byte[] {}, 72));
            drawable.cornerRadius(17f);
            app.common.lib.core.binding.DrawableBinder.bindBackground(button, drawable);
        }
    }
}
