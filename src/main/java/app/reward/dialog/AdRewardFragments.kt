package app.reward.dialog

/** The double-reward dialog for an answer whose [label] may be missing (an empty label then). */
fun AdRewardFragment(label: String?, count: Int): AdRewardFragment = AdRewardFragment(label ?: "", count)
