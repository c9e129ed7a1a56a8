/*
 * Binds a layout holding a button and a content panel, and gives both rounded solid-colour
 * backgrounds built in code. The public constructor maps eight slots; the private one passes slots
 * 1 to 7 to ItemBinding, clears the tags of the root, the button and the content layout, and calls
 * invalidateAll. The first executeBindings then sees bit 0x1 and binds both backgrounds through
 * DrawableBinder; with no variables or observed fields, later passes do nothing unless
 * invalidateAll runs again.
 */
package app.binding.layout;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.github.forjrking.drawable.Shape;
import com.mc.cpyr.lib_common.databinding.DrawableLoader;

import net.qgandroidvmk.dchctsapple.R;
import app.common.lib.core.binding.DrawableBinder;

public class ShapeButtonBinding extends ItemBinding {

    public final ConstraintLayout rootLayout;

    // Bits of the bindings that still have to be applied.
    public long dirtyFlags = -1L;

    /**
     * Covers slots 3 to 7; slots 0 to 2 have no entry here.
     */
    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();
    static {
            VIEW_ID_MAP.put(R.id.j9w, 3);
            VIEW_ID_MAP.put(R.id.mzp, 4);
            VIEW_ID_MAP.put(R.id.xej, 5);
            VIEW_ID_MAP.put(R.id.dn6, 6);
            VIEW_ID_MAP.put(R.id.vjk, 7);
    }



    public ShapeButtonBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, VIEW_ID_MAP));
    }

    // Takes the views found once by mapBindings, indexed as in VIEW_ID_MAP.
    private ShapeButtonBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {

        // Slot 2 is the AppCompatButton and slot 1 the ConstraintLayout; slots 3 to 7 are text
        // views, passed in ItemBinding's parameter order.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
                , (androidx.appcompat.widget.AppCompatButton) bindings[2]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Tags are cleared on the root and on the two views that receive backgrounds in
        // executeBindings.
        this.rootLayout.setTag(null);
        this.actionButton.setTag(null);
        this.contentLayout.setTag(null);
        // setRootTag stores this binding on the root view, so it can be found from the view later.
        setRootTag(root);
        invalidateAll();
    }


    // Marks every binding as dirty.
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        super.requestRebind();
    }

    // Whether any binding is still dirty.
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
                return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int bindingChange) {
        return false;
    }

    // Applies the rounded backgrounds of the button and the content layout.
    @Override
    protected void executeBindings() {


        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // In this class only invalidateAll sets bit 0x1, and onFieldChange never does. Both backgrounds
        // are therefore rebuilt only after that call or at first bind.
        if ((dirtyFlags &  0x1L)!= 0) {
            // One Shape value serves both builders; each builder then gets its own radius and
            // colour.
            Shape shape = Shape.RECTANGLE;
            DrawableLoader.Builder buttonBackground = DrawableLoader.create(shape);
            // Button: corner radius 20 and colour #2749AF; the content layout below gets radius 10
            // and #ffffff.
            buttonBackground.cornerRadius(20.0F);
            buttonBackground.solidColor("#2749AF");
            // bindBackground receives the builder itself, not a finished drawable.
            DrawableBinder.bindBackground(this.actionButton, buttonBackground);
            DrawableLoader.Builder contentBackground = DrawableLoader.create(shape);
            contentBackground.cornerRadius(10.0F);
            contentBackground.solidColor("#ffffff");
            DrawableBinder.bindBackground(this.contentLayout, contentBackground);
        }
    }
}
