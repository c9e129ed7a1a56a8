/*
 * Gives the qualification dialog's code typed access to its close button, btnClose. The binding is
 * created either by inflating run_mine_get_red_five_qualification or by wrapping a view already
 * inflated from it, and both paths go through DataBindingUtil and the module mapper's tag check.
 */
package app.run.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.qgandroidvmk.dchctsapple.R;

/** Hand-written equivalent of the data-binding compiler's binding class for run_mine_get_red_five_qualification.xml (the five-yuan red envelope qualification dialog (RedFiveQualifyDialog): close button). */
public abstract class RunMineGetRedFiveQualificationBinding extends ViewDataBinding {
    @NonNull public final ImageView btnClose;

    /**
     * btnClose arrives already found by the subclass, which takes it from slot 1 of its mapped
     * views.
     */
    protected RunMineGetRedFiveQualificationBinding(Object bindingComponent, View root, int localFieldCount, ImageView btnClose) {
        super(bindingComponent, root, localFieldCount);
        this.btnClose = btnClose;
    }

    @NonNull
    public static RunMineGetRedFiveQualificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.run_mine_get_red_five_qualification, root, attachToRoot);
    }

    @NonNull
    public static RunMineGetRedFiveQualificationBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with a null parent and attachToRoot false, so the root's
        // layout_ attributes are not turned into layout parameters until the caller adds the view
        // to a parent.
        return DataBindingUtil.inflate(inflater, R.layout.run_mine_get_red_five_qualification, null, false);
    }

    public static RunMineGetRedFiveQualificationBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
