package com.mc.cpyr.lib_common.base

/** A one-off event a view model hands to its screen, named by [action]. */
class UiEvent(val action: String)
