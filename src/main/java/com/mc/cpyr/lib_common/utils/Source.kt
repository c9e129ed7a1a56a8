package com.mc.cpyr.lib_common.utils

/** Where a reward dialog was opened from; [desp] describes it in logs. */
enum class Source(val desp: String) {
    SUSPENSE("suspense"),
    WF("wf"),
    NF("nf"),
    DS("ds"),
    CQ("cq")
}
