package common.host.base

/** Base of the placeholder host (`eu.dornetec.placeholder.PlaceholderHost`); it uses no member. */
open class HostBase
