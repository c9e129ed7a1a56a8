package app.pages.sync

class PageBatch {
    var pages: List<ProgressState>
    var count: Int

    constructor(pages: List<ProgressState>, count: Int) {
        this.pages = pages
        this.count = count
    }
}
