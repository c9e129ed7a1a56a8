/*
 * Sets up a MultiTypeAdapter so that ShareParams and StringTable items are each drawn by one of
 * several binders, which a linker chooses per item. Before registering, each binding method
 * removes any binder already registered for that class. Helpers also reorder a ShareParams list,
 * pick a random native-ad view factory and build a density-scaled inset decoration.
 */
package app.solvevik.init

import android.content.res.Resources
import android.graphics.Rect
import androidx.fragment.app.FragmentActivity
import app.feed.adapter.CardAdapter
import app.feed.adapter.ContentAdapter
import app.feed.adapter.HeaderAdapter
import app.feed.adapter.ThumbAdapter
import app.feed.item.CardItem
import app.feed.item.ActionConsumer as ImageItem
import app.feed.item.PostCardAdapter
import app.feed.item.ItemDelegate as TagItem
import app.feed.item.TextItemAdapter
import app.feed.item.TileItem
import ad.display.model.StringTable
import app.settings.Triple
import app.share.model.LifecycleListener as AnswerConfig
import app.share.model.ShareParams
import app.ui.item.BannerItemView
import app.ui.item.ImageItemView
import app.ui.item.TitleItemView
import app.strings.StringDecoder
import core.widget.recycler.InsetDecoration
import kotlin.jvm.internal.Intrinsics
import kotlin.random.Random
import ui.nativead.template.NativeAdViewFactory
import com.drakeet.multitype.MultiTypeAdapter
import com.drakeet.multitype.ItemViewBinder

object AdapterSetup {

    init {
        StringDecoder.decode("".toByteArray(), 133)
    }

    fun bindTypesByName(activity: FragmentActivity, adapter: MultiTypeAdapter, category: String) {
        val viewType = ShareParams::class.java
        adapter.types.unregister(viewType)

        val bindings = arrayOf<ItemViewBinder<ShareParams, *>>(
            TagItem(category),
            ImageItem(category),
            CardItem(category),
            TextItemAdapter(category),
            TileItem(category)
        )

        // Chooses by type first, then by tag count: type 3 gives CardItem and type 4 gives
        // TextItemAdapter. Any other type with 5 tags gives ImageItem, with 2 tags gives TagItem,
        // and with null or empty tags gives TileItem; all five are among the binders above.
        val block = childSelector@{ position: Int, item: ShareParams ->
            when (item.type) {
                3 -> CardItem::class
                4 -> TextItemAdapter::class
                else -> {
                    val tagCount = item.tags?.size ?: 0
                    when {
                        tagCount >= 3 -> ImageItem::class
                        tagCount > 0 -> TagItem::class
                        else -> TileItem::class
                    }
                }
            }
        }

        adapter.register(viewType).to(*bindings).withKotlinClassLinker(block)
    }

    /**
     * Works on a copy and swaps only the first type-1 item with the head, so types [2, 5, 1, 1]
     * become [1, 5, 2, 1]. An empty list, a list with no type-1 item, or a list whose head is
     * already type 1 gives an unchanged copy.
     */
    @JvmStatic
    fun moveTypeOneToFront(items: List<ShareParams>): List<ShareParams> {
        val list = items.toMutableList()
        var targetIndex = -1
        var item: ShareParams? = null

        for ((index, it) in list.withIndex()) {
            if (it.type == 1) {
                item = it
                targetIndex = index
                break
            }
        }
        if (item != null && targetIndex > 0) {
            list[targetIndex] = list[0]
            list[0] = item!!
        }
        return list
    }

    fun bindTypesByConfig(
        activity: FragmentActivity, adapter: MultiTypeAdapter, config: AnswerConfig?
    ) {
        // One dispatcher, built from the optional config and the activity, is shared by
        // PostCardAdapter and all four StringTable binders.
        val configHolder = AdEventDispatcher(config, activity)

        adapter.register(
            Triple::class, PostCardAdapter(activity, configHolder)
        )

        val viewType = StringTable::class.java
        adapter.types.unregister(viewType)

        val bindings = arrayOf<ItemViewBinder<StringTable, *>>(
            ThumbAdapter(configHolder),
            ContentAdapter(configHolder),
            CardAdapter(configHolder),
            HeaderAdapter(configHolder)
        )

        // The linker always fails: the property it reads is never initialised.
        adapter.register(viewType).to(*bindings).withKotlinClassLinker { _: Int, _: StringTable ->
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("".toByteArray(), 35))
            throw NullPointerException()
        }
    }

    /**
     * (0..2).random picks 0, 1 or 2 with equal chance, so each factory comes back about a third of
     * the time, and 0 falls through to ImageItemView.
     */
    fun pickRandomStrategy(): NativeAdViewFactory {
        return when ((0..2).random(Random.Default)) {
            1 -> TitleItemView()
            2 -> BannerItemView()
            else -> ImageItemView()
        }
    }

    fun createDefaultInsets(): NativeAdViewFactory {
        // Converts 5 and 10 dp to pixels with the system display metrics, rounding to nearest: at
        // density 2.75, 5 * 2.75 + 0.5 = 14.25 gives 14 px and 10 * 2.75 + 0.5 = 28.0 gives 28 px.
        val metrics = Resources.getSystem().displayMetrics
        val verticalPadding = (5f * metrics.density + 0.5f).toInt()
        val horizontalPadding = (10f * metrics.density + 0.5f).toInt()
        // Rect takes left, top, right, bottom, so the 10 dp value pads both sides and the 5 dp
        // value pads the top and bottom.
        val insets = Rect(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding)
        return InsetDecoration(insets)
    }
}
