/*
 * Builds a console page's list. onCreateView inflates the subclass's binding. Once the activity
 * exists, the fragment gives the list a vertical layout and loads the rows on the view lifecycle's
 * coroutine scope. It fills each row's text by awaiting its summary, then attaches the adapter and
 * calls onRefreshed. Rows must pass through addItem so they hold a context before summary or
 * onClick runs.
 */
package app.console

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.launch

/**
 * The console pages' base: a page whose list shows one row per [ConsoleItem], its [ConsoleItem.value]
 * and the text its [ConsoleItem.summary] loads; a tap on a row goes to [ConsoleItem.onClick].
 */
abstract class BaseBindingFragment : Fragment() {

    abstract fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding

    abstract fun getRecyclerView(): RecyclerView

    /** The page's rows, each added with [addItem]. */
    abstract suspend fun loadItems(): ArrayList<ConsoleItem>

    /** Called when the rows have loaded and show. */
    open fun onRefreshed() {}

    /** Called when the page leaves its activity. */
    open fun onDetachHook() {}

    fun addItem(list: ArrayList<ConsoleItem>, item: ConsoleItem) {
        // This uses the application context rather than the activity's, so a row holding it never
        // keeps the page's activity alive. requireContext throws when the fragment is detached.
        item.context = requireContext().applicationContext
        list.add(item)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        createBinding(inflater, container).root

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val recyclerView = getRecyclerView()
        recyclerView.layoutManager = LinearLayoutManager(requireContext())
        // The view lifecycle's scope cancels the load when the view is destroyed, so a late result
        // never touches a view that is gone.
        viewLifecycleOwner.lifecycleScope.launch {
            val items = loadItems()
            // Summaries are awaited one after another, so a slow one delays the whole list; the
            // adapter is set only after every summary has finished.
            items.forEach { it.text = it.summary() }
            recyclerView.adapter = RowAdapter(items)
            onRefreshed()
        }
    }

    override fun onDetach() {
        super.onDetach()
        onDetachHook()
    }

    /** One row: its title [value], the text [summary] loads ([defaultValue] when it has none). */
    abstract class ConsoleItem(var value: CharSequence) {
        /**
         * If context is read before addItem has set it, UninitializedPropertyAccessException is
         * thrown.
         */
        lateinit var context: Context
        var text: CharSequence? = null
        open val defaultValue: CharSequence? = null

        abstract suspend fun summary(): CharSequence?

        open fun onClick(context: Context?, pos: Int) {}
    }

    private class RowAdapter(val items: List<ConsoleItem>) : RecyclerView.Adapter<RowAdapter.Row>() {

        class Row(view: LinearLayout, val title: TextView, val text: TextView) : RecyclerView.ViewHolder(view)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Row {
            val row = LinearLayout(parent.context).apply {
                orientation = LinearLayout.VERTICAL
                layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            }
            val title = TextView(parent.context)
            val text = TextView(parent.context)
            row.addView(title)
            row.addView(text)
            return Row(row, title, text)
        }

        override fun onBindViewHolder(holder: Row, position: Int) {
            val item = items[position]
            holder.title.text = item.value
            // A null summary falls back to defaultValue; when both are null the text line shows
            // empty.
            holder.text.text = item.text ?: item.defaultValue
            // The position is read at tap time, so it reflects where the row is now, or
            // NO_POSITION (-1) once the row is unbound.
            holder.itemView.setOnClickListener { item.onClick(it.context, holder.bindingAdapterPosition) }
        }

        override fun getItemCount(): Int = items.size
    }
}
