/*
 * Drives a popup scene from the activity-scoped view model's stage. onViewCreated resolves the
 * scene handler, then calls setup, then observes the stage, then calls start. Each stage change
 * replaces the child page in the page container. Every page gets the same callback: true calls
 * nextStage and false dismisses, so the sequence runs until STAGE_DONE.
 */
package com.tz.scenes.impl.ui.popup.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import ads.config.AdConfig
import app.data.function.TwoArgAction
import app.popup.actions.PopupClickListener
import app.popup.actions.PopupInfo
import app.popup.actions.PopupScenesClickListener
import app.popup.actions.PopupScenesViewModel
import app.popup.actions.PopupState
import app.popup.manager.FeatureFragment
import app.popup.manager.FeatureRegistry
import app.scenes.popup.result.PopupScenesResultFragment
import app.ui.fragment.PageListFragment
import net.qgandroidvmk.dchctsapple.R

/**
 * Host of a popup scene: reads the scene ([ARG_CONFIG], an [AdConfig] whose format is the
 * scene id of [FeatureRegistry]), hands its texts and tasks to the shared [PopupScenesViewModel]
 * and shows its pages one after the other: the scene's prompt page, the task list
 * ([PageListFragment]) and the result ([PopupScenesResultFragment]). A page that reports false,
 * or the close button, ends the popup.
 */
class PopupScenesFragment : Fragment() {

    companion object {
        const val ARG_CONFIG = "popup_scenes_config"
    }

    /**
     * Scoped to the activity, so the stage and popup state outlive this fragment's view. It is
     * lazy because requireActivity fails before the fragment is attached.
     */
    val viewModel: PopupScenesViewModel by lazy {
        ViewModelProvider(requireActivity()).get(PopupScenesViewModel::class.java)
    }

    /**
     * Set only once the scene resolves. The prompt stage takes its page from it.
     */
    private var feature: FeatureFragment? = null

    /**
     * Null when the layout has no retry view. It is shown only while a stage produced no page.
     */
    private var retryView: View? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.hf_popup_scenes, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<View>(R.id.hf_popup_close)?.setOnClickListener(PopupClickListener(this))
        retryView = view.findViewById<View>(R.id.hf_popup_retry)?.also {
            it.setOnClickListener(PopupScenesClickListener(this))
        }

        val config = arguments?.getParcelable<AdConfig>(ARG_CONFIG)
        val scene = config?.let { FeatureRegistry.getInstance().getHandler(it.format) }
        // A missing argument or an unknown format dismisses the popup at once, before the view
        // model is set up or observed.
        if (config == null || scene == null) {
            viewModel.dismissPopup(requireActivity())
            return
        }
        feature = scene
        viewModel.setup(
            PopupState(config.slotId, config.slotId),
            PopupInfo(scene.getIconRes(), scene.getHelper(), scene.getEmptyState())
        )
        // The observer is registered before start, so it sees the stages that start sets. Because
        // it is tied to viewLifecycleOwner, updates stop when the view is destroyed.
        viewModel.stage.observe(viewLifecycleOwner, Observer { showStage(it) })
        viewModel.start(requireActivity())
    }

    private fun showStage(stage: Int?) {
        val next = TwoArgAction<Fragment, Boolean> { _, goOn ->
            if (goOn) viewModel.nextStage() else viewModel.dismissPopup(requireActivity())
        }
        // A null stage, or any stage not listed, leaves the page and the retry view unchanged.
        // STAGE_DONE dismisses without touching them.
        val page: Fragment? = when (stage) {
            PopupScenesViewModel.STAGE_PROMPT -> feature?.findFragment(next)
            PopupScenesViewModel.STAGE_TASKS -> PageListFragment().apply { pendingAction = next }
            PopupScenesViewModel.STAGE_RESULT -> PopupScenesResultFragment().apply { resultCallback = next }
            PopupScenesViewModel.STAGE_DONE -> {
                viewModel.dismissPopup(requireActivity())
                return
            }
            else -> return
        }
        // Only the prompt stage can give null here, either when feature is unset or when
        // findFragment returns nothing. In that case the retry view shows and the current page
        // stays.
        retryView?.visibility = if (page == null) View.VISIBLE else View.GONE
        if (page != null) {
            // Allows state loss so that a stage arriving after the state is saved still replaces
            // the page instead of throwing. The replacement may then be missing after a restore.
            childFragmentManager.beginTransaction().replace(R.id.hf_popup_page, page).commitAllowingStateLoss()
        }
    }
}
