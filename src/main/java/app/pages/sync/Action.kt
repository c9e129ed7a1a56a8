/*
 * Declares one no-argument action that implementers perform through run.
 */
package app.pages.sync

interface Action {
    fun run()
}
