/*
 * Binds FeedAdItem entries into bare FrameLayout rows that host ad content. On an item's first
 * bind, it builds an AdRequest and stores whatever AdLoader resolves in the item's meta. Later
 * binds reuse that meta and hand it the row's holder instead of requesting again.
 */
package app.feed.item

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import app.ad.listener.AdLoader
import ad.display.model.AdResult
import ad.state.AdRequest
import ui.nativead.host.ViewGroupHolders
import app.data.function.Action
import com.drakeet.multitype.ItemViewBinder
import app.settings.Triple as FeedAdItem
import androidx.lifecycle.LifecycleOwner
import net.qgandroidvmk.dchctsapple.R

internal class PostCardAdapter(
    private val adRequestParams: LifecycleOwner,
    private val action: Action<AdResult<AdRequest>?>
) : ItemViewBinder<FeedAdItem, RecyclerView.ViewHolder>() {


    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        group: ViewGroup
    ): RecyclerView.ViewHolder {
        val con = FrameLayout(group.context)
        con.id= R.id.nn8
        // -1 and -2 mean MATCH_PARENT width and WRAP_CONTENT height.
        con.layoutParams= FrameLayout.LayoutParams(-1, -2)
        return ContainerHolder(con)
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        item: FeedAdItem
    ) {
        holder as ContainerHolder
        var hb=item.meta
        // Because the result is kept on the item, a request runs once per item rather than once
        // per bind. On the reuse path, first and second must be non-null or the !! throws.
        if(hb==null){
            val req = AdRequest(item.name, adRequestParams, item.first)
            req.parent=item.second
            item.meta=AdLoader.getInstance().resolve(req, holder.groupHolder, action)
        }else{
            hb.handle(holder.groupHolder,item.first!!,item.second!!)
        }
    }

    internal class ContainerHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val container = itemView as FrameLayout
        /**
         * The container is wrapped once per holder, so every rebind passes the same groupHolder
         * for it.
         */
        val groupHolder = ViewGroupHolders.wrap(container)
    }
}
