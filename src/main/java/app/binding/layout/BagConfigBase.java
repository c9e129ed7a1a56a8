/*
 * Binds a layout that has no variables and no observed fields. The public constructor locates 33
 * slots once through mapBindings with VIEW_ID_MAP, and the private constructor casts slots 1 to 32
 * to the widget types FormBaseBinding expects and keeps slot 0 as the root ConstraintLayout. Dirty
 * tracking is reduced to one bit: invalidateAll sets 0x1 and requests a rebind, hasPendingBindings
 * reports it, and executeBindings clears it without touching any view.
 */
package app.binding.layout;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import net.qgandroidvmk.dchctsapple.R;

public class BagConfigBase extends FormBaseBinding {

    /**
     * Root view, read from slot 0 of the bindings array, which VIEW_ID_MAP has no entry for.
     */
    public final ConstraintLayout rootLayout;

    // Bits of the bindings that still have to be applied.
    public long dirtyFlags = -1L;


    /**
     * Maps each view id to its slot in the bindings array; slots 1 to 32 are listed and slot 0 is
     * left for the root. An id missing from this map leaves its slot null, and the cast in the
     * constructor then passes null on.
     */
    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray(); 
    static { 
            VIEW_ID_MAP.put(R.id.e62, 1);
            VIEW_ID_MAP.put(R.id.gd5, 2);
            VIEW_ID_MAP.put(R.id.t3g, 3);
            VIEW_ID_MAP.put(R.id.e8s, 4);
            VIEW_ID_MAP.put(R.id.h4j, 5);
            VIEW_ID_MAP.put(R.id.o4s, 6);
            VIEW_ID_MAP.put(R.id.faj, 7);
            VIEW_ID_MAP.put(R.id.qga, 8);
            VIEW_ID_MAP.put(R.id.qkz, 9);
            VIEW_ID_MAP.put(R.id.zx5, 10);
            VIEW_ID_MAP.put(R.id.za0, 11);
            VIEW_ID_MAP.put(R.id.wwz, 12);
            VIEW_ID_MAP.put(R.id.h1r, 13);
            VIEW_ID_MAP.put(R.id.ygf, 14);
            VIEW_ID_MAP.put(R.id.c55, 15);
            VIEW_ID_MAP.put(R.id.vky, 16);
            VIEW_ID_MAP.put(R.id.z_2, 17);
            VIEW_ID_MAP.put(R.id.ym_, 18);
            VIEW_ID_MAP.put(R.id.jda, 19);
            VIEW_ID_MAP.put(R.id.fkf, 20);
            VIEW_ID_MAP.put(R.id.rdc, 21);
            VIEW_ID_MAP.put(R.id.tg0, 22);
            VIEW_ID_MAP.put(R.id.jnb, 23);
            VIEW_ID_MAP.put(R.id.hr2, 24);
            VIEW_ID_MAP.put(R.id.znp, 25);
            VIEW_ID_MAP.put(R.id.t31, 26);
            VIEW_ID_MAP.put(R.id.fz0, 27);
            VIEW_ID_MAP.put(R.id.e2g, 28);
            VIEW_ID_MAP.put(R.id.yk6, 29);
            VIEW_ID_MAP.put(R.id.vv1, 30);
            VIEW_ID_MAP.put(R.id.gzl, 31);
            VIEW_ID_MAP.put(R.id.c07, 32);
    }



    public BagConfigBase(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The count 33 sizes the array as the highest slot plus one, and the null argument means
        // the layout has no included bound layouts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 33, null, VIEW_ID_MAP));
    }

    // Takes the views found once by mapBindings, indexed as in VIEW_ID_MAP.
    private BagConfigBase(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {

        // Arguments follow FormBaseBinding's parameter order, not slot order: the first is slot 13
        // and the AutoInsetView is slot 1. Swapping two slots of the same widget type compiles and
        // binds the wrong view. A localFieldCount of 0 registers no observable fields, which is
        // why onFieldChange can return false.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
                , (androidx.cardview.widget.CardView) bindings[14]
                , (androidx.cardview.widget.CardView) bindings[17]
                , (androidx.cardview.widget.CardView) bindings[5]
                , (androidx.cardview.widget.CardView) bindings[4]
                , (androidx.cardview.widget.CardView) bindings[24]
                , (androidx.cardview.widget.CardView) bindings[30]
                , (androidx.cardview.widget.CardView) bindings[27]
                , (androidx.cardview.widget.CardView) bindings[21]
                , (androidx.cardview.widget.CardView) bindings[9]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[8]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[12]
                , (com.tz.gg.pipe.view.AutoInsetView) bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[31]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[32]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[29]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
                );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];

        // Clears the tag mapBindings used to locate the root, now that the view is held in
        // rootLayout.
        this.rootLayout.setTag(null);
        // Stores this binding on the root view under key R.id.iv8, so code holding only the view
        // can fetch the binding.
        root.setTag(R.id.iv8, this);
        // This leaves bit 0x1 set, so hasPendingBindings reports pending work until the first apply pass
        // clears it.
        invalidateAll();
    }


    // Marks every binding as dirty.
    @Override
    public void invalidateAll() {
        // The lock keeps a 64-bit write from being seen half-done by hasPendingBindings or
        // executeBindings on another thread.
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

    /**
     * Every variable id is refused with false, so setting a variable on this layout has no effect.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    /**
     * With no observed fields, no change ever marks a binding dirty here.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int bindingChange) {
        return false;
    }

    // No bindings to apply; only clears the dirty flags.
    @Override
    protected void executeBindings() {

        // After this, hasPendingBindings returns false until invalidateAll runs again.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
