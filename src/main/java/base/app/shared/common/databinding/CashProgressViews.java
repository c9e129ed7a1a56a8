/*
 * Binds a CashProgressLayout item's three observable fields to two progress bars and a label.
 * setItem moves one property-change callback from the old item's fields to the new item's. Any
 * change on those fields marks the binding dirty and requests a rebind. executeBindings then reads
 * the current values and splits one progress number across both bars. The dirty flag is the state
 * shared by the callback, hasPendingBindings and the binding pass, and each access to it takes the
 * binding's own lock.
 */
package base.app.shared.common.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.Observable;
import androidx.databinding.ViewDataBinding;

import com.mc.cpyr.lib_common.widgets.CashProgressLayout;

import net.qgandroidvmk.dchctsapple.R;

/**
 * Normally generated from layout aup (the two-part cash progress bar of CashProgressLayout):
 * the first bar takes the first 30 of the progress, the second the rest up to the item's
 * mMaxProgress; the label shows the item's sMAX (what is left to the maximum).
 */
public class CashProgressViews extends ViewDataBinding {
    /**
     * Slot 0 is the root and the ids map to 1 to 3, which is why mapBindings is asked for 4 slots.
     */
    private static final SparseIntArray viewIndexes = new SparseIntArray();
    private static final int FIRST_PART = 30;

    static {
        viewIndexes.put(R.id.firstBar, 1);
        viewIndexes.put(R.id.secondBar, 2);
        viewIndexes.put(R.id.label, 3);
    }

    public final ProgressBar firstBar;
    public final ProgressBar secondBar;
    public final TextView label;
    private CashProgressLayout item;
    /**
     * -1 sets every bit, so the binding counts as dirty from the start.
     */
    private long dirtyFlags = -1L;

    /**
     * One callback serves all three fields: any change re-runs the whole binding instead of
     * tracking which field changed.
     */
    private final Observable.OnPropertyChangedCallback itemChanged =
            new Observable.OnPropertyChangedCallback() {
                @Override
                public void onPropertyChanged(Observable sender, int propertyId) {
                    invalidateAll();
                }
            };

    public CashProgressViews(DataBindingComponent component, View view) {
        this(component, view, mapBindings(component, view, 4, null, viewIndexes));
    }

    private CashProgressViews(DataBindingComponent component, View view, Object[] views) {
        super(component, view, 0);
        this.firstBar = (ProgressBar) views[1];
        this.secondBar = (ProgressBar) views[2];
        this.label = (TextView) views[3];
        ((View) views[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    public void setItem(CashProgressLayout item) {
        // The old item is detached first, otherwise its field changes would keep invalidating this
        // binding after it is replaced; passing null only detaches.
        if (this.item != null) {
            this.item.getMProgress().removeOnPropertyChangedCallback(itemChanged);
            this.item.getSMAX().removeOnPropertyChangedCallback(itemChanged);
            this.item.getMMaxProgress().removeOnPropertyChangedCallback(itemChanged);
        }
        this.item = item;
        if (item != null) {
            item.getMProgress().addOnPropertyChangedCallback(itemChanged);
            item.getSMAX().addOnPropertyChangedCallback(itemChanged);
            item.getMMaxProgress().addOnPropertyChangedCallback(itemChanged);
        }
        invalidateAll();
    }

    public CashProgressLayout getItem() {
        return item;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The flag is cleared before the values are read, so a change arriving during the pass
            // marks it dirty again and another rebind follows.
            dirtyFlags = 0L;
        }
        // With no item the views keep whatever they last showed.
        if (item == null) {
            return;
        }
        Integer progressValue = item.getMProgress().get();
        // A null progress counts as 0.
        int progress = progressValue == null ? 0 : progressValue;
        Integer maxValue = item.getMMaxProgress().get();
        firstBar.setMax(FIRST_PART);
        // Example: progress 45 with max 70 gives the first bar 30 of 30 and the second 15 of 70.
        // Progress 12 gives 12 of 30 and 0.
        firstBar.setProgress(Math.min(progress, FIRST_PART));
        // A null maximum sets the second bar's max to 0.
        secondBar.setMax(maxValue == null ? 0 : maxValue);
        secondBar.setProgress(Math.max(progress - FIRST_PART, 0));
        label.setText(item.getSMAX().get());
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field id, since changes reach this binding through itemChanged
        // instead.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The item is set only through setItem, so every variable id is reported as unknown.
        return false;
    }
}
