package app.pager.adapter

import android.os.Parcelable
import app.tabs.ui.style.TabItem
import o0OOOO0O.oooO0Oo.o0OO000o.o0000oO
import o0OOOO0O.oooO0Oo.o0OO000o.o0o00O0_2

class PageListAdapter(host: o0o00O0_2) : o0000oO(host, 1) {
    private val items = ArrayList<TabItem>()

    override fun o0OO000o(): Int = items.size

    fun update(data: List<TabItem>?) {
        items.clear()
        if (!data.isNullOrEmpty()) items.addAll(data)
        Oooo000()
    }

    // Pages never keep their position, so all of them are rebuilt after an update
    override fun o0oo0OoO(o: Any): Int = -2

    // Page state is neither restored nor saved
    override fun oOoOOO0(parcelable: Parcelable?, loader: ClassLoader?) {}

    override fun oOoOoO0O(): Parcelable? = null
}
