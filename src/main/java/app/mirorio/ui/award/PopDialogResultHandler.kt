package app.mirorio.ui.award

import com.mc.cpyr.module_mirorio.view.fragment.MirorioFragment

/** Result of the gold popup shown by [owner]: the won coins fly to the wallet. */
class PopDialogResultHandler(val owner: AwardDialogObserver<*>) : (Int) -> Unit {
    override fun invoke(result: Int) {
        MirorioFragment.playGoldFlyAnimation(owner.fragment)
    }
}
