/*
 * Binds the detail content layout by finding 22 views, by tag and by id through viewIndices, and
 * passing them to DetailContentBinding. On a binding pass it gives four of its panels
 * rounded-rectangle backgrounds. It has no variables and observes no fields, so dirtyFlags is its
 * only state. The constructor calls invalidateAll, which leaves bit 0 set and asks for a rebind.
 * executeBindings then reads and clears the flags under the lock and draws the backgrounds only
 * when bit 0 was set.
 */
package app.ui.databinding.detail;

import app.strings.StringDecoder;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.github.forjrking.drawable.Shape;
import com.mc.cpyr.lib_common.databinding.DrawableLoader;

import net.qgandroidvmk.dchctsapple.R;

import androidx.databinding.DataBindingComponent;
import app.common.lib.core.binding.DrawableBinder;

public class DetailListItemBinding extends DetailContentBinding {
    /**
     * Ids map to slots 5 to 21. Slots 0 to 4 are not in this map: slot 0 is the root and slots 1
     * to 4 are the four panels whose tags the constructor clears.
     */
    public static final SparseIntArray viewIndices;
    public long dirtyFlags;
    public final ConstraintLayout rootLayout;

    static {
        viewIndices = new SparseIntArray();
        viewIndices.put(R.id.r7k, 5);
        viewIndices.put(R.id.hd8, 6);
        viewIndices.put(R.id.fzd, 7);
        viewIndices.put(R.id.ypr, 8);
        viewIndices.put(R.id.fdc, 9);
        viewIndices.put(R.id.ga9, 10);
        viewIndices.put(R.id.v22, 11);
        viewIndices.put(R.id.qe7, 12);
        viewIndices.put(R.id.y3h, 13);
        viewIndices.put(R.id.e0x, 14);
        viewIndices.put(R.id.o9l, 15);
        viewIndices.put(R.id.vrq, 16);
        viewIndices.put(R.id.tqw, 17);
        viewIndices.put(R.id.v73, 18);
        viewIndices.put(R.id.x61, 19);
        viewIndices.put(R.id.czf, 20);
        viewIndices.put(R.id.d26, 21);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Nonzero means invalidateAll ran and no pass has cleared it yet.
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared together inside the lock, so a concurrent invalidateAll
        // is either seen by this pass or left set for the next one. For example, right after
        // invalidateAll the copy is 1 and the backgrounds are drawn. A later pass with no
        // invalidate in between reads 0 and does nothing.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Backgrounds are set once, on the first binding pass
        if ((1 & dirtyFlags) != 0) {
            // Each panel gets its own rectangle builder with corner radius 10.0 and a solid color
            // from StringDecoder.decode. Only the second argument of that call differs between the
            // four blocks.
            DrawableLoader.Builder builder = DrawableLoader.newBuilder(Shape.RECTANGLE);
            builder.cornerRadius(10.0f);
            builder.solidColor(StringDecoder.decode(new byte[0], 112));
            // Applies the builder as the background of constraintLayout9. The next three blocks do
            // the same for constraintLayout4, bottomToolbar and detailsCl.
            DrawableBinder.bindBackground(this.constraintLayout9, builder);
            DrawableLoader.Builder builder2 = DrawableLoader.newBuilder(Shape.RECTANGLE);
            builder2.cornerRadius(10.0f);
            builder2.solidColor(StringDecoder.decode(new byte[0], 103));
            DrawableBinder.bindBackground(this.constraintLayout4, builder2);
            DrawableLoader.Builder builder3 = DrawableLoader.newBuilder(Shape.RECTANGLE);
            builder3.cornerRadius(10.0f);
            builder3.solidColor(StringDecoder.decode(new byte[0], 244));
            DrawableBinder.bindBackground(this.bottomToolbar, builder3);
            DrawableLoader.Builder builder4 = DrawableLoader.newBuilder(Shape.RECTANGLE);
            builder4.cornerRadius(10.0f);
            builder4.solidColor(StringDecoder.decode(new byte[0], 96));
            DrawableBinder.bindBackground(this.detailsCl, builder4);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    public DetailListItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, null, viewIndices));
    }

    // Views found in the layout, at the positions given by viewIndices
    private DetailListItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order for DetailContentBinding: slot 4 becomes constraintLayout9, slot 3
        // constraintLayout4, slot 2 bottomToolbar and slot 1 detailsCl. These are the four views
        // executeBindings paints.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[4], (ConstraintLayout) bindings[9], (ConstraintLayout) bindings[3], (ImageView) bindings[10], (ImageView) bindings[6], (RecyclerView) bindings[21], (ConstraintLayout) bindings[2], (AppCompatTextView) bindings[20], (CardView) bindings[12], (ConstraintLayout) bindings[1], (AppCompatTextView) bindings[17], (FrameLayout) bindings[18], (RecyclerView) bindings[19], (TextView) bindings[14], (TextView) bindings[13], (TextView) bindings[11], (TextView) bindings[15], (TextView) bindings[7], (TextView) bindings[8], (TextView) bindings[16], (AppCompatImageView) bindings[5]);
        // -1 is replaced by 1 when invalidateAll runs at the end of the constructor.
        this.dirtyFlags = -1L;
        // Clears the tags of the four panels and the root, the views that have no entry in
        // viewIndices, once each is stored.
        this.constraintLayout9.setTag(null);
        this.constraintLayout4.setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.rootLayout = constraintLayout;
        constraintLayout.setTag(null);
        this.bottomToolbar.setTag(null);
        this.detailsCl.setTag(null);
        // Stores this binding on the root view under the key R.id.iv8.
        root.setTag(R.id.iv8, this);
        invalidateAll();
    }
}
