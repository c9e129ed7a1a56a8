/*
 * Builds the item list for a console screen backed by a RecyclerView from the shared binding.
 * loadItems does the asset listing and the config read on the IO dispatcher, then assembles items
 * on the calling context. Two LabelledItems that read their summaries from one AssetConfig come
 * first, added only when that config has entries, followed by one DashSplitItem per listed asset
 * name.
 */
package app.console

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.config3.AssetXmlConfig as BaseConfig
import app.config3.AssetXmlConfig
import app.databinding.ConsoleBinding
import app.strings.StringDecoder as ObfuscatedStringDecoder
import app.strings.StringDecoder

class WbVerConsoleFragment : BaseBindingFragment() {

    companion object {}

    /**
     * Assigned in createBinding; reading it earlier throws the lateinit
     * UninitializedPropertyAccessException, so getRecyclerView and onActivityCreated rely on
     * createBinding having run first.
     */
    lateinit var binding: ConsoleBinding

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): ViewDataBinding {
        binding = ConsoleBinding.inflate(inflater, container, false)
        return binding
    }

    override fun getRecyclerView(): RecyclerView = binding.recyclerView

    override suspend fun loadItems(): ArrayList<BaseBindingFragment.ConsoleItem> {
        val activity: FragmentActivity = requireActivity()
        val assets =
            withContext(Dispatchers.IO) {
                // Decode the obfuscated asset path
                val nameBytes = byteArrayOf()
                // Walks from the last byte down so each byte is XORed with its predecessor while
                // that predecessor is still unchanged; index 0 is handled separately below.
                for (i in nameBytes.size - 1 downTo 1) {
                    nameBytes[i] = (nameBytes[i].toInt() xor nameBytes[i - 1].toInt()).toByte()
                }
                nameBytes[0] = (219 xor nameBytes[0].toInt()).toByte()
                activity.assets.list(String(nameBytes, Charsets.UTF_8))
            }
        // Capacity is the asset count plus the two labelled items, e.g. 3 assets give 5; a null
        // asset list counts as 0.
        val items = ArrayList<BaseBindingFragment.ConsoleItem>((assets?.size ?: 0) + 2)
        val buildConfig = AssetXmlConfig.AssetConfig(
            StringDecoder.decode(byteArrayOf(), 28),
            ObfuscatedStringDecoder.decode(byteArrayOf(), 19),
        )
        val entries = withContext(Dispatchers.IO) { buildConfig.getEntries() }
        // A null or empty entry list skips both labelled items, leaving only asset items.
        entries?.takeIf { it.isNotEmpty() }?.let {
            addItem(items, LabelledItem(ObfuscatedStringDecoder.decode(byteArrayOf(), 168), buildConfig, ObfuscatedStringDecoder.decode(byteArrayOf(), 85)))
            addItem(items, LabelledItem(StringDecoder.decode(byteArrayOf(), 69), buildConfig, StringDecoder.decode(byteArrayOf(), 50)))
        }
        assets?.forEach {
            addItem(items, DashSplitItem(it))
        }
        return items
    }

    class DashSplitItem(value: CharSequence) : BaseBindingFragment.ConsoleItem(value) {
        override suspend fun summary(): CharSequence? {
            // Splits at the first dash only: "abc-1.2-x" leaves value "abc" and returns summary
            // "1.2-x". Since value is overwritten, a later call works on the shortened text.
            val dashIndex = value.indexOf('-')
            return if (dashIndex == -1) {
                defaultValue
            } else {
                val head = value.subSequence(0, dashIndex)
                val tail = value.subSequence(dashIndex + 1, value.length)
                value = head
                tail
            }
        }
    }

    class LabelledItem(value: CharSequence, val config: BaseConfig, val key: String) :
        BaseBindingFragment.ConsoleItem(value) {
        /**
         * Looks the key up in the shared config on every call rather than caching it.
         */
        override suspend fun summary(): CharSequence? {
            return config.getValue(key)
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding.setTitle(StringDecoder.decode(byteArrayOf(), 38))
    }

    override fun onDetachHook() {

    }

    override fun onDestroyView() {
        super.onDestroyView()

    }


}
