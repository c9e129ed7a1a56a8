package app.run.mine.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.common.base.ui.dialog.BaseDialogFragment
import app.run.mine.databinding.RunMineDialogBinding

/** The Mine page's three-step dialog: [completedCount] of 3 steps done; [CountdownUpdater] shows the count and ends it at 3. */
class RunMineDialogFragment : BaseDialogFragment() {

    lateinit var binding: RunMineDialogBinding

    var completedCount = 0

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        binding = RunMineDialogBinding.inflate(inflater, container, false)
        return binding
    }

    override fun createBackgroundDrawable(): Drawable = ColorDrawable(Color.TRANSPARENT)
}
