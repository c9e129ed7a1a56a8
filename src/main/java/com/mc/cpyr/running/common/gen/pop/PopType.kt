package com.mc.cpyr.running.common.gen.pop

import com.mc.cpyr.running.common.bank.GoldType

/** Kind of reward popup; [goldType] is the GoldType value the popup is shown for. */
enum class PopType(val value: String, val goldType: String) {
    EMPTY("empty", ""),
    ANSWER("answer", GoldType.ANSWER.value)
}
