/*
 * Declares LaunchEntry, which adds nothing to LaunchBase.
 */
package app.launch2

import base.launch.entry.LaunchBase

class LaunchEntry: LaunchBase()
