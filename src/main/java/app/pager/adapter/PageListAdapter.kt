package app.pager.adapter

import android.os.Parcelable
import androidx.fragment.app.Fragment
import app.tabs.ui.style.TabItem
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.fragment.app.FragmentManager

class PageListAdapter(host: FragmentManager) : FragmentStatePagerAdapter(host, 1) {
    val items = ArrayList<TabItem>()

    override fun getCount(): Int = items.size

    // A tab without a fragment of its own shows an empty page
    override fun getItem(position: Int): Fragment = items[position].fragment ?: Fragment()

    override fun getPageTitle(position: Int): CharSequence = items[position].title

    fun update(data: List<TabItem>?) {
        items.clear()
        if (!data.isNullOrEmpty()) items.addAll(data)
        notifyDataSetChanged()
    }

    // Pages never keep their position, so all of them are rebuilt after an update
    override fun getItemPosition(o: Any): Int = -2

    // Page state is neither restored nor saved
    override fun restoreState(parcelable: Parcelable?, loader: ClassLoader?) {}

    override fun saveState(): Parcelable? = null
}
