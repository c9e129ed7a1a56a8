/*
 * Builds the vest home's views in code and hands all behaviour to its HomeComponent. The views are
 * a vertical LinearLayout holding the gold text, the step text, two buttons, a horizontal circle
 * list and a bubble row. inflateBindingView only creates the views. onViewReady then makes this
 * fragment the component's view, adds the component as a lifecycle observer, and routes every
 * click and LiveData to it. The component calls back through the BonusConfig methods, which write
 * the numbers into the two texts.
 */
package com.cc.bb.base.b

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.config.loader.AnswerConfig as GoldRepository
import app.config.loader.StatusCallback
import app.framework.core.view.page.base.CommonWithdrawBinding
import com.alibaba.android.arouter.facade.annotation.Route
import com.cc.bb.base.b.adapter.CircleAdapter
import net.qgandroidvmk.dchctsapple.R
import unnamed.VestValueObserver

/**
 * The vest tab's home of the money skin (the cornucopia): the gold figure, today's steps from the step
 * provider, the treasure box, the rewarded video, the circle tasks and the floating gold, driven by its
 * [VestComponent].
 */
@Route(path = "/vestB1/fm/home")
class VestHomeFragment : CommonWithdrawBinding(), BonusConfig {

    /**
     * Created with the fragment, so the component exists before any view does; its getFragment
     * returns this fragment.
     */
    val component = HomeComponent(this)
    lateinit var goldText: TextView
    lateinit var stepText: TextView
    lateinit var openButton: TextView
    lateinit var videoButton: TextView
    lateinit var circleList: RecyclerView
    lateinit var suspenseLayout: LinearLayout

    class HomeComponent(private val fragment: VestHomeFragment) : VestComponent() {
        override fun getFragment(): CommonWithdrawBinding = fragment
    }

    override fun inflateBindingView(inflater: LayoutInflater, container: ViewGroup?): View {
        val root = LinearLayout(requireContext())
        root.orientation = LinearLayout.VERTICAL
        goldText = TextView(requireContext())
        stepText = TextView(requireContext())
        openButton = button(R.string.vest_open_box, R.color.vest_open_box)
        videoButton = button(R.string.vest_watch_video, R.color.vest_watch_video)
        circleList = RecyclerView(requireContext())
        circleList.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        suspenseLayout = LinearLayout(requireContext())
        // The order of this list is the on-screen order, top to bottom.
        listOf(goldText, stepText, openButton, videoButton, circleList, suspenseLayout).forEach { root.addView(it) }
        return root
    }

    /**
     * word is a string resource and colour a colour resource, used as the background. The text is
     * opaque white, and the padding and margin are raw pixels, not dp: 24 at the sides, 12 above
     * and below, and a 12 px top gap from the view above.
     */
    private fun button(word: Int, colour: Int) = TextView(requireContext()).apply {
        setText(word)
        setBackgroundResource(colour)
        setTextColor(0xFFFFFFFF.toInt())
        setPadding(24, 12, 24, 12)
        layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            .apply { setMargins(0, 12, 0, 0) }
    }

    override fun onViewReady() {
        // The view is set before the component is added as an observer. Adding it dispatches the
        // lifecycle events up to the current state at once, and those events can already reach
        // this view.
        component.view = this
        lifecycle.addObserver(component)
        openButton.setOnClickListener(component.openClickListener)
        videoButton.setOnClickListener(component.clickListener)
        circleList.adapter = CircleAdapter().apply { setOnItemClickListener(component.itemClickListener) }
        component.getSuspenseAdapter().listener = component.suspenseClickListener
        component.getSuspenseAdapter().attach(suspenseLayout, listOf("suspense:gold"))
        // Both VestValueObserver instances are tied to viewLifecycleOwner, so they stop with the
        // view. Their first argument, 0 here and 1 for the step reset, is the only thing that
        // tells them apart.
        GoldRepository.balanceLiveData.observe(viewLifecycleOwner, VestValueObserver<Int>(0, component))
        // the coin record and the reward config, as the config gate and the Mine tab load them
        StatusCallback.load(this, "VestCoins")
        // When stepProvider is null, no observer is added and the reset is never seen.
        component.stepProvider?.pendingReset?.observe(viewLifecycleOwner, VestValueObserver<Int>(1, component))
    }

    override fun onStopped() {
    }

    override fun onDestroyed() {
    }

    /**
     * setStep and refreshStep write the same text, so either one simply replaces the shown step
     * count.
     */
    override fun setStep(step: Int) {
        stepText.text = step.toString()
    }

    override fun refreshStep(step: Int) {
        stepText.text = step.toString()
    }

    /**
     * Writes goldText, not stepText: this is where the gold figure lands.
     */
    override fun showStep(step: Int) {
        goldText.text = step.toString()
    }
}
