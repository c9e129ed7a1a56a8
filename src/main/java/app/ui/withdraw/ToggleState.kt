/*
 * Stores one option's mutable on/off flag, which WithdrawOptionAdapter reads to choose the icon.
 */
package app.ui.withdraw

data class ToggleState(var enabled: Boolean)
