package news.data.impl

import android.view.View

/**
 * A click on a news item: the page's listener (registered in the Registry under the page key the
 * item was bound with) gets the click with the item, and opens it.
 */
class NewsItemClickListener(private val binder: NewsRepository.NewsItemBinder) : View.OnClickListener {

    override fun onClick(view: View) {
        binder.contextProvider?.onClick(binder.context, binder.item)
    }
}
