/*
 * A console screen that shows a checkbox tied to a stored boolean above a list of rows, where each
 * row summarises a value from the current config's request, the device tag or the session holder.
 * createBinding inflates the layout, sets the checkbox from SessionStore under FORCE_REQUEST_KEY
 * and attaches SyncToggleListener. The base class then fills the list using getRecyclerView and
 * loadItems. Each row's summary goes through ConfigRowItem, which returns decoded placeholder text
 * when there is no config or no bSetting, and otherwise passes both to the row's render.
 */
package app.console

import ad.settings.AdLoadRequest
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.config.bean.AppConfig
import app.config.bean.ConfigStore
import app.bootstrap.DeviceTag
import app.session.core.holder.impl.SessionHolder
import app.common.base.util.storage.kv.SessionStore
import app.timework.state.TimeWorkStrings
import app.ui.content.ChecklistBinding
import app.strings.StringDecoder as StringCipher
import app.strings.StringDecoder

class ChecklistFragment : BaseBindingFragment() {

    lateinit var binding: ChecklistBinding

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        val b = ChecklistBinding.inflate(inflater, container, false)
        binding = b
        // The stored value is applied before the listener is attached on the next line, so setting
        // the initial state does not trigger SyncToggleListener.
        b.checkBox.isChecked = SessionStore.getBoolean(TimeWorkStrings.FORCE_REQUEST_KEY, false)
        binding.checkBox.setOnCheckedChangeListener(SyncToggleListener)
        return binding
    }

    override fun getRecyclerView(): RecyclerView = binding.recyclerView

    override suspend fun loadItems(): ArrayList<BaseBindingFragment.ConsoleItem> {
        // The capacity of 2 is only an initial size; three items are added and the list grows to
        // hold them.
        val out = ArrayList<BaseBindingFragment.ConsoleItem>(2)
        addItem(out, CountRowItem())
        addItem(out, IdRowItem())
        addItem(out, TextRowItem())
        return out
    }

    override fun onRefreshed() {}

    override fun onDestroyView() {
        super.onDestroyView()
    }

    class CountRowItem : AbstractRowItem(StringCipher.decode(byteArrayOf(), 112)) {
        override suspend fun render(cfg: AppConfig, cur: AdLoadRequest): CharSequence {
            return DeviceTag.isTagged().toString()
        }
    }

    class IdRowItem : AbstractRowItem(StringDecoder.decode(byteArrayOf(), 33)) {
        override suspend fun render(cfg: AppConfig, cur: AdLoadRequest): CharSequence {
            return cur.guideRequestId().toString() + ""
        }
    }

    class TextRowItem : AbstractRowItem(StringCipher.decode(byteArrayOf(), 169)) {
        override suspend fun render(cfg: AppConfig, cur: AdLoadRequest): CharSequence {
            return SessionHolder.current().metaSignature().toString()
        }
    }

    /** Row rendered from the current config; shows placeholder text when the config or its request is missing. */
    abstract class ConfigRowItem<F>(title: CharSequence) : BaseBindingFragment.ConsoleItem(title) {
        override suspend fun summary(): CharSequence {
            val cfg = ConfigStore.current()
                ?: return StringCipher.decode(byteArrayOf(), 29)
            // A config with a null bSetting gets its own placeholder, distinct from the one for a
            // missing config.
            val cur = cfg.bSetting ?: return StringDecoder.decode(byteArrayOf(), 176)
            // F is erased, so this cast is not checked at runtime here; AbstractRowItem fixes F to
            // AdLoadRequest, which is what bSetting is passed as.
            @Suppress("UNCHECKED_CAST")
            return render(cfg, cur as F)
        }

        abstract suspend fun render(cfg: AppConfig, cur: F): CharSequence
    }

    abstract class AbstractRowItem(title: CharSequence) : ConfigRowItem<AdLoadRequest>(title)

    companion object
}
