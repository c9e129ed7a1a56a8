package app.feature.home.contract.walk

import android.widget.RelativeLayout
import androidx.fragment.app.FragmentManager

/**
 * The walk home's view as its host drives it: gold and step figures, the step ring, the coin
 * flight to the wallet, and the set-up of its entries with the host's fragment manager.
 */
interface WalkViewContract {
    fun setUserGold(gold: Int)

    fun animateStepNumber(newStep: Int)

    fun setup(fragmentManager: FragmentManager)

    fun setCalories(calories: String)

    fun setStepCount(step: String)

    fun setKilometer(kilometer: String)

    fun setTitleType(value: Int)

    fun setPercentage(percent: Int)

    fun getChildRootLyt(): RelativeLayout

    fun startFlight()

    fun setItems(data: List<Any>)

    fun setRecords(data: List<Any>)
}
