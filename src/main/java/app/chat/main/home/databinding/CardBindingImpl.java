/*
 * Binds chat_home_fragment's views once, when it is built, and has no variables to update. The
 * constructor collects the root and the four views that have ids into slots and hands them to
 * CardBinding. The dirty flag only tracks whether the library's single rebind pass has run yet.
 */
package app.chat.main.home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

import com.vellafen.baselib.view.state.StateLayout;

import net.qgandroidvmk.dchctsapple.R;

/** Hand-written equivalent of the generated binding implementation of chat_home_fragment.xml (no variables). */
public class CardBindingImpl extends CardBinding {
    @Nullable private static final IncludedLayouts sIncludes = null;
    @Nullable private static final SparseIntArray sViewsWithIds;

    static {
        // These are the slot numbers for the views with ids. Slot 0 is the root, so mapBindings is
        // asked for five slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.chat_count_text, 1);
        sViewsWithIds.put(R.id.chat_state_layout, 2);
        sViewsWithIds.put(R.id.chat_recycler_view, 3);
        sViewsWithIds.put(R.id.chat_animation_view, 4);
    }

    @NonNull private final LinearLayout mboundView0;
    private long mDirtyFlags = -1;

    public CardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private CardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes its views in the order count, recycler, state layout, animation, which
        // is not slot order: the recycler is slot 3 and the state layout is slot 2.
        super(bindingComponent, root, 0, (TextView) bindings[1], (RecyclerView) bindings[3], (StateLayout) bindings[2], (LottieAnimationView) bindings[4]);
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's layout tag is cleared, and setRootTag then ties the root view to this binding
        // object.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 marks the one pending pass. executeBindings clears it, so hasPendingBindings
            // is true only between this call and that pass.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
