package base.util.common.lookup

import base.ui.kit.app.main.data.PageConfigRepository

/** Finds a page config entry by its key. */
object ConfigLookup {

    @JvmStatic
    fun find(repository: PageConfigRepository, key: String): Any? = repository[key]
}
