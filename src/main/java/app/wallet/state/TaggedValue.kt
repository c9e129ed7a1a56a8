package app.wallet.state

/**
 * The award a red-packet detail page shows when opened for a named sender
 * (RedPackDetailFragment): the sender's [name], the award [count] and its [label].
 */
data class TaggedValue(val name: String, val count: Int, val label: String)
