package ad.settings

/** A fixed long default for a FallbackDelegate. */
typealias LongValueSource = LongValueCallable<Long>
