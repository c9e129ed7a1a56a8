package app.base.common.ui.page.fragment

/** An activity that hosts pages: [closePage] closes the page it shows. */
interface PageHostActivity {
    fun closePage()
}
