/*
 * Binding for a list layout: it maps five slots, passes them to RecyclerBaseBinding, and on its
 * first binding pass gives the title view a rounded left-to-right gradient background. With no
 * variables or observed fields, a later pass runs only after invalidateAll sets bit 0x1 again.
 */
package app.common.ui.widget.core.databinding;

import app.strings.StringDecoder;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.forjrking.drawable.Shape;
import com.mc.cpyr.lib_common.databinding.DrawableLoader;
import lib.binding.BindingComponent;

import net.qgandroidvmk.dchctsapple.R;

public class RecyclerListBinding extends RecyclerBaseBinding  {

    /**
     * Only slots 2 to 4 have id entries; slot 0 is the root, and mapBindings fills slot 1, the
     * view that becomes titleView, from its tag.
     */
    public static final SparseIntArray viewIndexes;
    public long dirtyFlags = -1L;

    static {
        viewIndexes = new SparseIntArray();
        viewIndexes.put(R.id.xc5, 2);
        viewIndexes.put(R.id.qe5, 3);
        viewIndexes.put(R.id.y76, 4);
    }

    public RecyclerListBinding(BindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent , root , 5 , null, viewIndexes));
    }

    // The views are mapped once and then handed to the base constructor.
    private RecyclerListBinding(BindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1, not one of the id-mapped slots, becomes titleView, and slot 4 is the
        // RecyclerView.
        super(bindingComponent , root ,0 , (ConstraintLayout) bindings[0] , (AppCompatTextView) bindings[3] , (AppCompatTextView) bindings[1] , (AppCompatTextView) bindings[2] , (RecyclerView) bindings[4] );
        this.rootLayout.setTag(null);
        // Clears the tags that mapBindings used on the root and on the title view.
        this.titleView.setTag(null);
        setRootTag(root);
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
        // The snapshot and the clear happen under one lock, so an invalidateAll during this pass
        // leaves its flag for the next pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0L) {
            AppCompatTextView titleView = this.titleView;
            DrawableLoader.Builder drawable1 = DrawableLoader.builder(Shape.RECTANGLE);
            // Each pass builds a new rectangle drawable with a left-to-right gradient of three
            // decoded values and a corner radius of 17, then binds it as the title view's
            // background.
            drawable1.gradient(DrawableLoader.GradientAngle.LEFT_RIGHT, StringDecoder.decode(new byte[] {}, 45) , StringDecoder.decode(new byte[] {}, 217) , StringDecoder.decode(new byte[] {}, 141));
            drawable1.cornerRadius(17f);
            app.common.lib.core.binding.DrawableBinder.bindBackground(titleView, drawable1);
        }
    }
}
