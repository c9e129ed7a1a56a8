package com.cc.bb.apacket11.healthy.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.download.core.RouteNavigator
import app.pages.sync.StepProvider
import com.alibaba.android.arouter.facade.annotation.Route
import ui.home.walk.WalkHomeView

/**
 * The healthy tab's page of the flagged skin: the walk home view (step ring, the five entries,
 * the step goal dialog) with today's steps from the step provider.
 */
@Route(path = "/new/healthy/page/new/home")
class HealthyHomeFragment : Fragment() {

    lateinit var walkView: WalkHomeView

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        walkView = WalkHomeView(requireContext())
        return walkView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        walkView.setup(childFragmentManager)
        val steps = RouteNavigator.navigate<StepProvider>("/common/step/provider")?.stepCount ?: 0
        walkView.animateStepNumber(steps)
        walkView.setPercentage(steps)
    }
}
