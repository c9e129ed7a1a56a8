/*
 * Gives the count dialog's code typed access to its one text view, actEndBtn, and inflates
 * run_mine_dialog through DataBindingUtil, which builds the concrete binding only when the module
 * mapper accepts the root's tag.
 */
package app.run.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.qgandroidvmk.dchctsapple.R;

/** Hand-written equivalent of the data-binding compiler's binding class for run_mine_dialog.xml (the three-step dialog (RunMineDialogFragment): its count button). */
public abstract class RunMineDialogBinding extends ViewDataBinding {
    @NonNull public final TextView actEndBtn;

    /**
     * The view arrives already found by the subclass's single tree walk, so this class never
     * searches the layout itself.
     */
    protected RunMineDialogBinding(Object bindingComponent, View root, int localFieldCount, TextView actEndBtn) {
        super(bindingComponent, root, localFieldCount);
        this.actEndBtn = actEndBtn;
    }

    /**
     * The declared return type holds only because the mapper builds a RunMineDialogBinding
     * subclass for this layout's tag.
     */
    @NonNull
    public static RunMineDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.run_mine_dialog, root, attachToRoot);
    }
}
