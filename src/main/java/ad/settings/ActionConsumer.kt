package ad.settings

/** The base of the ad settings ([AbstractAdConfig] extends it); its subclasses declare no members of it. */
open class ActionConsumer
