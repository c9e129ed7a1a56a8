package app.running.feature.step.reward.view

import app.reward.listener.StepSelectObserver

/** The step reward page's observer of a slot's claim: the tree's [StepSelectObserver]. */
typealias DoubleRewardObserver = StepSelectObserver<Any>
