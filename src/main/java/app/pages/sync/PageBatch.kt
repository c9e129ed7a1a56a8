/*
 * Holds a mutable list of ProgressState pages and a count, which are set together.
 */
package app.pages.sync

class PageBatch {
    var pages: MutableList<ProgressState>
    var count: Int

    constructor(pages: MutableList<ProgressState>, count: Int) {
        this.pages = pages
        this.count = count
    }
}
