package ad.settings

/** A fixed int default for a FallbackDelegate. */
typealias IntValueSource = IntegerValueCallable<Int>
