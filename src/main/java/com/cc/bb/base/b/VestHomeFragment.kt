package com.cc.bb.base.b

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import app.framework.core.view.page.base.CommonWithdrawBinding
import com.alibaba.android.arouter.facade.annotation.Route
import unnamed.VestValueObserver

/**
 * The vest tab's home of the money skin (the cornucopia): today's steps from the step provider, the
 * treasure box and the rewarded video, driven by its [VestComponent].
 */
@Route(path = "/vestB1/fm/home")
class VestHomeFragment : CommonWithdrawBinding(), BonusConfig {

    val component = HomeComponent(this)
    lateinit var stepText: TextView
    lateinit var openButton: TextView
    lateinit var videoButton: TextView

    class HomeComponent(private val fragment: VestHomeFragment) : VestComponent() {
        override fun getFragment(): CommonWithdrawBinding = fragment
    }

    override fun inflateBindingView(inflater: LayoutInflater, container: ViewGroup?): View {
        val root = LinearLayout(requireContext())
        root.orientation = LinearLayout.VERTICAL
        stepText = TextView(requireContext())
        openButton = TextView(requireContext())
        videoButton = TextView(requireContext())
        root.addView(stepText)
        root.addView(openButton)
        root.addView(videoButton)
        return root
    }

    override fun onViewReady() {
        component.view = this
        lifecycle.addObserver(component)
        openButton.setOnClickListener(component.openClickListener)
        videoButton.setOnClickListener(component.clickListener)
        component.stepProvider?.pendingReset?.observe(viewLifecycleOwner, VestValueObserver<Int>(1, component))
    }

    override fun onStopped() {
    }

    override fun onDestroyed() {
    }

    override fun setStep(step: Int) {
        stepText.text = step.toString()
    }

    override fun refreshStep(step: Int) {
        stepText.text = step.toString()
    }

    override fun showStep(step: Int) {
    }
}
