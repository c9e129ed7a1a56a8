package app.cache.state

/** The instance state a [app.cache.ProviderHolder] holds; callers only keep it. */
open class InstanceState
