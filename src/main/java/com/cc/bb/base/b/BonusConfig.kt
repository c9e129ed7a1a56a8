package com.cc.bb.base.b

/** The view a [VestComponent] drives: the steps it shows ([setStep], [refreshStep]) and the gold figure ([showStep]). */
interface BonusConfig {
    fun setStep(step: Int)

    fun refreshStep(step: Int)

    fun showStep(step: Int)
}
