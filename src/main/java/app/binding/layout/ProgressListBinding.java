/*
 * Wraps a progress-list layout. Views found once by ID are passed to BaseDataBinding, and the root
 * ConstraintLayout is kept here. There are no variables and no observed fields, so the
 * constructor's invalidateAll schedules the only pass that does work: it gives the progress label
 * a rounded background. Later passes just clear the flags.
 */
package app.binding.layout;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.forjrking.drawable.Shape;
import com.mc.cpyr.lib_common.databinding.DrawableLoader;
import com.mc.cpyr.running.common.widgets.TextToolbar;
import com.tz.gg.pipe.view.AutoInsetView;

import net.qgandroidvmk.dchctsapple.R;
import androidx.databinding.DataBindingComponent;
import app.common.lib.core.binding.DrawableBinder;

/**
 * Binding with no observed fields: onFieldChange reports every change as unhandled, and the only value
 * applied is the progress label's background.
 */
public class ProgressListBinding extends BaseDataBinding {
    public final ConstraintLayout rootLayout;
    /**
     * IDs map to slots 2-14. Slots 0 and 1 have no entry here, and slot 0 is read as the root
     * layout.
     */
    public static final SparseIntArray ID_LAYOUT_MAP = new SparseIntArray();
    /**
     * Starts at -1, so every bit reads dirty until the constructor's invalidateAll sets 2.
     */
    public long mDirtyFlags = -1L;

    static {
        ID_LAYOUT_MAP.put(R.id.e62, 2);
        ID_LAYOUT_MAP.put(R.id.r1r, 3);
        ID_LAYOUT_MAP.put(net.qgandroidvmk.dchctsapple.R.id.title, 4);
        ID_LAYOUT_MAP.put(net.qgandroidvmk.dchctsapple.R.id.tv_tip, 5);
        ID_LAYOUT_MAP.put(R.id.ydg, 6);
        ID_LAYOUT_MAP.put(R.id.af2, 7);
        ID_LAYOUT_MAP.put(R.id.w_2, 8);
        ID_LAYOUT_MAP.put(R.id.i92, 9);
        ID_LAYOUT_MAP.put(R.id.he4, 10);
        ID_LAYOUT_MAP.put(R.id.vcu, 11);
        ID_LAYOUT_MAP.put(R.id.ji0, 12);
        ID_LAYOUT_MAP.put(R.id.ay9, 13);
        ID_LAYOUT_MAP.put(R.id.kgh, 14);
    }

    public ProgressListBinding(DataBindingComponent component, View view) {
        // 15 is the array size, covering slots 0-14.
        this(component, view, ViewDataBinding.mapBindings(component, view, 15, null, ID_LAYOUT_MAP));
    }

    // Takes the views found once by the lookup above
    private ProgressListBinding(DataBindingComponent component, View view, Object[] bindings) {
        // The 0 tracks no observable fields, which is why onFieldChange has nothing to dispatch.
        super(component, view, 0, (FrameLayout) bindings[14], (ConstraintLayout) bindings[7], (AutoInsetView) bindings[2], (AppCompatImageView) bindings[8], (AppCompatTextView) bindings[4], (TextToolbar) bindings[3], (AppCompatTextView) bindings[9], (AppCompatTextView) bindings[5], (ConstraintLayout) bindings[6], (RecyclerView) bindings[13], (AppCompatTextView) bindings[11], (AppCompatTextView) bindings[12], (ProgressBar) bindings[10], (AppCompatTextView) bindings[1]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.progressLabel.setTag(null);
        // Stores this binding on the root view under the R.id.iv8 key.
        view.setTag(R.id.iv8, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This layout declares no variables, so every id is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 is the full-rebind flag that executeBindings tests; bit 1 is never set or tested here.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Set only by invalidateAll. The background never changes, so later passes skip rebuilding it.
        if ((dirtyFlags & 2) != 0) {
            DrawableLoader.Builder background = DrawableLoader.builder(Shape.RECTANGLE);
            background.cornerRadius(24.0f);
            background.solidColor("#2749AF");
            DrawableBinder.bindBackground(this.progressLabel, background);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // invalidateAll is the only place that sets bits, so this is true only from that call
            // until the next executeBindings.
            return this.mDirtyFlags != 0;
        }
    }
}
