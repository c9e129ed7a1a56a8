/*
 * Builds a debug console screen as a list of rows, where each nested ConsoleItem subclass builds
 * one text line in its suspend summary() from app state, stored counters, the current policy and
 * SDK objects. The fragment inflates ConsoleBinding and gives its RecyclerView to the base class,
 * and loadItems returns the rows in a fixed order. Once the activity exists, the fragment binds
 * the view model, starts its loading in lifecycleScope, and observes its flag. Each flag value is
 * copied into ConfigStore, AppState and the log switch. A few rows override onClick to open a
 * detail fragment through showForResult.
 */
package app.console

import app.strings.StringDecoder
import android.content.Context
import android.content.pm.PackageInfo
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import app.base.android.ext.findActivity
import app.console.FlagCache
import app.data.core.AppState
import app.lib.common.core.store.counter.CounterStore
import com.kits.core.base.util.log.EventBuilder as Logger
import app.lib.common.core.util.prefs.PrefsReader
import app.lib.common.keys.counter.CounterKeys
import app.lib.common.sdk.version.SdkVersionInfo
import app.main.core.debug.AppInfo
import app.config.bean.ConfigStore
import app.bootstrap.AppStateSet
import app.main.core.debug.config.model.ConfigDefaults
import app.databinding.ConsoleBinding
import app.proxy.core.ProxyPrefs
import safe.delegate.SafeConfig
import app.main.core.platform.meta.AppMeta
import app.common.builder.BuilderDecoder as StringBuilders
import app.strings.StringDecoder as StringCodec
import com.tencent.mars.xlog.Log
import io.reactivex.rxkotlin.subscribeBy
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import kotlin.math.abs
import kotlinx.coroutines.launch
import app.strings.StringDecoder as oOoOoO0O

class ConsoleFragment : BaseBindingFragment() {

  /**
   * Assigned only in createBinding, so getRecyclerView and onActivityCreated depend on
   * createBinding having run first; reading it earlier throws
   * UninitializedPropertyAccessException.
   */
  lateinit var binding: ConsoleBinding

  /**
   * Created on first access and scoped to this fragment by ViewModelProvider(this), so every later
   * read returns the same ConsoleViewModel instance while the fragment lives.
   */
  private val viewModelLazy by lazy {
    ViewModelProvider(this)[ConsoleViewModel::class.java]
  }

  /**
   * Inflates without attaching to parent and stores the result in binding before returning it,
   * which is what makes getRecyclerView usable afterwards.
   */
  override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): ViewDataBinding {
    val inflated = ConsoleBinding.inflate(inflater, parent, false)
    binding = inflated
    return inflated
  }

  override fun getRecyclerView(): RecyclerView = binding.recyclerView

  /**
   * The order of the addItem calls is the display order. There are 18 rows against an initial
   * capacity of 16, so the list grows once while it is filled.
   */
  override suspend fun loadItems(): ArrayList<BaseBindingFragment.ConsoleItem> {
    val list = ArrayList<BaseBindingFragment.ConsoleItem>(16)
    addItem(list, AppInfoItem())
    addItem(list, DeviceItem())
    addItem(list, VersionItem())
    addItem(list, ConfigItem())
    addItem(list, StateItem())
    addItem(list, SettingItem())
    addItem(list, SdkItem())
    addItem(list, AppCfgItem())
    addItem(list, ConfigDetailItem())
    addItem(list, ExtraItem())
    addItem(list, NetworkInfoItem())
    addItem(list, SafeCtrItem())
    addItem(list, ProxyStatusItem())
    addItem(list, VersionInfoItem())
    addItem(list, DebugItem())
    addItem(list, PlatformItem())
    addItem(list, ListSizeItem())
    addItem(list, ListDecorator())
    return list
  }

  override fun onActivityCreated(savedInstanceState: Bundle?) {
    super.onActivityCreated(savedInstanceState)

    // Set before the coroutine starts so the layout's expressions can read the view model while
    // items are still loading.
    binding.vm = viewModelLazy

    // Within this coroutine the observer is registered only after viewModelLazy.loadItems()
    // returns, and lifecycleScope ends the coroutine with the fragment.
    lifecycleScope.launch {
      viewModelLazy.loadItems()
      viewModelLazy.flag.observe(this@ConsoleFragment) { switch ->
        val oldState = viewModelLazy.flag.value ?: false

        val cfg = ConfigStore

        // reportEnabled is written only when it differs from the flag, while logOpen and the
        // console log switch are set on every emission. A null flag value counts as false.
        if (cfg.reportEnabled != oldState) {
          cfg.reportEnabled = oldState
        }
        AppState.get().logOpen = oldState

        Log.setConsoleLogOpen(oldState)
      }
    }
  }

  override fun onDestroyView() {
    super.onDestroyView()
  }

  /**
   * A missing channel preference falls back to "", which leaves nothing between the separator text
   * and the closing ")".
   */
  class AppInfoItem : BaseBindingFragment.ConsoleItem(StringCodec.decode(byteArrayOf(), 149)) {
    override suspend fun summary(): CharSequence {
      val channel = PrefsReader.getString(context, oOoOoO0O.decode(byteArrayOf(), 106), "")
      return AppInfo.appKey() + oOoOoO0O.decode(byteArrayOf(), 168) + channel + ")"
    }
  }

  /**
   * getPackageInfo throws when the package is not found; the catch returns fixed text instead of
   * failing the row.
   */
  class VersionItem : BaseBindingFragment.ConsoleItem(oOoOoO0O.decode(byteArrayOf(), 11)) {
    override suspend fun summary(): CharSequence {
      val pi: PackageInfo
      try {
        pi = context.packageManager.getPackageInfo(context.packageName, 0)
      } catch (e: Exception) {
        return StringCodec.decode(byteArrayOf(), 62)
      }
      // Produces versionName, a separator, versionCode and a closing ')'.
      return StringBuilders.finishWith(
        StringBuilder().append(pi.versionName).append(StringCodec.decode(byteArrayOf(), 224)),
        pi.versionCode,
        ')'
      )
    }
  }

  /**
   * Joins deviceId and appVersion, each preceded by its own label text.
   */
  class DeviceItem : BaseBindingFragment.ConsoleItem(oOoOoO0O.decode(byteArrayOf(), 117)) {
    override suspend fun summary(): CharSequence {
      val deviceInfo = AppInfo.deviceInfo
      return oOoOoO0O.decode(byteArrayOf(), 20) + deviceInfo.deviceId() +
        StringCodec.decode(byteArrayOf(), 49) + deviceInfo.appVersion()
    }
  }

  class ConfigItem : BaseBindingFragment.ConsoleItem(oOoOoO0O.decode(byteArrayOf(), 116)) {
    override suspend fun summary(): CharSequence {
      return AppInfo.channel()
    }
  }

  class SettingItem : BaseBindingFragment.ConsoleItem(oOoOoO0O.decode(byteArrayOf(), 240)) {
    override suspend fun summary(): CharSequence {
      // Combines the SDK version and the device model in one line, closed with ")".
      return AppInfo.sdkVersion() + StringCodec.decode(byteArrayOf(), 245) +
        AppInfo.deviceInfo.deviceModel() + ")"
    }
  }

  class StateItem : BaseBindingFragment.ConsoleItem(StringCodec.decode(byteArrayOf(), 71)) {
    override suspend fun summary(): CharSequence {
      return AppInfo.state()
    }
  }

  class SdkItem : BaseBindingFragment.ConsoleItem(oOoOoO0O.decode(byteArrayOf(), 133)) {
    override suspend fun summary(): CharSequence {
      return AppInfo.sdkSummary()
    }
  }

  /**
   * Three cases decide the first part: a null flag object, an empty item list, or a count such as
   * prefix+"3]" for three items. The entry at index stateFlag() is then appended before the
   * closing ')'.
   */
  class AppCfgItem : BaseBindingFragment.ConsoleItem(StringCodec.decode(byteArrayOf(), 65)) {
    override suspend fun summary(): CharSequence {
      val index = AppInfo.deviceInfo.stateFlag()
      val state = AppInfo.appStateLazy.value.flags[index]
      val changed = state.get()
      val flags = FlagCache.get().noRiseAppFlag()
      return StringBuilders.startWith(
        if (flags == null) {
          StringCodec.decode(byteArrayOf(), 65)
        } else if (flags.items.isEmpty()) {
          StringCodec.decode(byteArrayOf(), 206)
        } else {
          StringCodec.decode(byteArrayOf(), 186) + flags.items.size + "]"
        }
      ).append(oOoOoO0O.decode(byteArrayOf(), 135)).append(changed)
        .append(')').toString()
    }
  }

  class ConfigDetailItem : BaseBindingFragment.ConsoleItem(StringCodec.decode(byteArrayOf(), 97)) {
    /**
     * Every fragment below is computed before the result is chosen. Safe calls turn a missing
     * policy into null text, -1 for times, 50 for limits and 0 for units.
     */
    override suspend fun summary(): CharSequence {
      val current = AppStateSet.getCurrent()
      val policy = current?.policy()
      val primaryIds = policy?.primaryIds()?.joinToString { it.toString() }

      val modeText = current?.policy()?.let { detail ->
        val secondaryIds = detail.secondaryIds()?.joinToString { it.toString() }
        val prefs = CounterStore.prefs()
        // key bytes are decoded in place
        val keyBytes = byteArrayOf()
        // Undoes a chained XOR from the end. Each byte from 12 down to 1 is XORed with its
        // predecessor while that predecessor is still encoded, so the walk has to run high to low.
        // Byte 0 is XORed with 151 last.
        var index = 12
        while (index >= 1) {
          val prev = index - 1
          keyBytes[index] = (keyBytes[index].toInt() xor keyBytes[prev].toInt()).toByte()
          index = prev
        }
        keyBytes[0] = (keyBytes[0].toInt() xor 151).toByte()
        // The stored count can be null, and StringBuilder.append then writes "null".
        val count = prefs.intPref(String(keyBytes, Charsets.UTF_8)).get() as Int?
        val limit = detail.limitCount()
        val builder = StringBuilder()
        builder.append(StringCodec.decode(byteArrayOf(), 133))
        builder.append(detail.mode())
        StringDecoder.decode(byteArrayOf(), 229, builder, secondaryIds)
        // Produces the count followed by '(' and the limit, e.g. 3(5) when 3 of 5 are used.
        val countBuilder = builder.append(StringCodec.decode(byteArrayOf(), 108)).append(count)
          .append('(').append(limit)
        StringDecoder.decode(byteArrayOf(), 70, countBuilder)
      }

      // Appends the type of all four slots in order; a missing slot appends "null".
      val slotsText = current?.slots()?.let { slots ->
        StringBuilder()
          .append(StringCodec.decode(byteArrayOf(), 33))
          .append(slots.slotOne()?.type)
          .append(oOoOoO0O.decode(byteArrayOf(), 184))
          .append(slots.slotTwo()?.type)
          .append(oOoOoO0O.decode(byteArrayOf(), 3))
          .append(slots.slotThree()?.type)
          .append(oOoOoO0O.decode(byteArrayOf(), 15))
          .append(slots.slotFour()?.type)
          .toString()
      }

      val extraText = current?.extra()?.let {
        StringCodec.decode(byteArrayOf(), 89) + it.describe()
      }

      // Becomes 0 when current, units or their list is null.
      val unitCount = current?.units()?.list()?.size ?: 0
      val unitText = oOoOoO0O.decode(byteArrayOf(), 41) + unitCount

      // A missing policy or time passes -1L, so the line shows -1 rather than a date.
      val startText = timeText(policy?.startTime() ?: -1L, oOoOoO0O.decode(byteArrayOf(), 232))
      val endText = timeText(policy?.endTime() ?: -1L, oOoOoO0O.decode(byteArrayOf(), 147))
      val updateText = timeText(policy?.updateTime() ?: -1L, oOoOoO0O.decode(byteArrayOf(), 128))

      // Both this and intervalLimit fall back to 50 when the policy or value is null.
      val dailyLimit = current?.policy()?.dailyLimit ?: 50
      val dailyCount = CounterStore.prefs().intPref(CounterKeys.dailyCountKey()).get() as Int?
      val dailyText = StringCodec.decode(byteArrayOf(), 61) + dailyCount + "(" + dailyLimit + ")"

      val intervalLimit = current?.policy()?.intervalLimit() ?: 50
      val intervalCount = CounterStore.prefs().intPref(CounterKeys.intervalCountKey()).get() as Int?

      val groupName = current?.policy()?.groupName()
      val sceneName = current?.policy()?.sceneName()
      val tag = current?.policy()?.tag()
      val label = current?.policy()?.label()
      val extraIds = current?.policy()?.extraIds()?.joinToString { it.toString() }

      val builder = StringBuilder()
      StringDecoder.decode(byteArrayOf(), 153, builder, groupName)
      StringDecoder.decode(byteArrayOf(), 153, builder, extraIds)
      builder.append(StringCodec.decode(byteArrayOf(), 172))
      builder.append(intervalCount)
      builder.append('(')
      builder.append(intervalLimit)
      StringDecoder.decode(byteArrayOf(), 80, builder, sceneName)
      StringDecoder.decode(byteArrayOf(), 28, builder, label)
      val policyText = StringDecoder.decode(byteArrayOf(), 123, builder, tag)

      // A null current and an invalid current each return fixed text. Only a valid current gets
      // all ten labelled sections appended in the order shown.
      return if (current == null) {
        oOoOoO0O.decode(byteArrayOf(), 205)
      } else if (!current.isValid()) {
        StringCodec.decode(byteArrayOf(), 96)
      } else {
        val buf = StringBuilder()
        StringDecoder.decode(byteArrayOf(), 240, buf, startText)
        StringDecoder.decode(byteArrayOf(), 1, buf, endText)
        StringDecoder.decode(byteArrayOf(), 131, buf, updateText)
        StringDecoder.decode(byteArrayOf(), 178, buf, primaryIds)
        StringDecoder.decode(byteArrayOf(), 93, buf, modeText)
        StringDecoder.decode(byteArrayOf(), 129, buf, unitText)
        StringDecoder.decode(byteArrayOf(), 21, buf, slotsText)
        StringDecoder.decode(byteArrayOf(), 60, buf, extraText)
        StringDecoder.decode(byteArrayOf(), 44, buf, dailyText)
        StringDecoder.decode(byteArrayOf(), 85, buf, policyText)
        StringDecoder.decode(byteArrayOf(), 232, buf)
      }
    }

    /**
     * The mapped text is built only from label and time. For example, time -1L yields the label
     * followed by "-1".
     */
    fun timeText(time: Long, label: String): String {
      return AppInfo.lastTimePref().map { label + time }.get()
    }

    /**
     * Nothing happens without a context and an activity it resolves to. Otherwise it opens
     * AppCfgFragment with empty arguments. The empty subscribeBy subscribes so the showForResult
     * stream runs, and the result is discarded.
     */
    override fun onClick(context: Context?, pos: Int) {
      if (context != null) {
        val activity = context.findActivity()
        if (activity != null) {
          val args = Bundle()
          val fragment = AppCfgFragment()
          fragment.arguments = args

          fragment.showForResult(
            activity.supportFragmentManager,
            StringCodec.decode(byteArrayOf(), 79)
          ).subscribeBy { }
        }
      }
    }
  }

  class ListSizeItem : BaseBindingFragment.ConsoleItem(StringCodec.decode(byteArrayOf(), 251)) {
    /**
     * Decoded once per item instance and combined with each unit name through CounterStore.keyOf
     * to form that unit's counter key.
     */
    val keyPrefix = StringCodec.decode(byteArrayOf(), 18)

    override suspend fun summary(): CharSequence {
      val current = AppStateSet.getCurrent()
      var joined: String? = null
      val units = current?.units()
      // Missing units and disabled units each return fixed text before any counter is read.
      if (units == null) {
        return oOoOoO0O.decode(byteArrayOf(), 200)
      }
      if (!units.isEnabled()) {
        return StringCodec.decode(byteArrayOf(), 217)
      }
      val list = units.list()
      if (list != null) {
        joined = list.map { unit ->
          val name = unit.name()
          val code = unit.code()
          // Two known codes are mapped to replacement text; any other code is shown as it is.
          val codeText = when (code) {
            StringCodec.decode(byteArrayOf(), 146) -> oOoOoO0O.decode(byteArrayOf(), 107)
            oOoOoO0O.decode(byteArrayOf(), 160) -> oOoOoO0O.decode(byteArrayOf(), 149)
            else -> unit.code()
          }
          // The counter defaults to 0L when absent. A value of 1001 picks the first text, while
          // 1000 or below picks the second.
          val stored = CounterStore.prefs()
            .longPref(CounterStore.keyOf(keyPrefix, unit.name()), 0L).get() as Long
          name + ":" + codeText + ":" + if (stored > 1000L) {
            StringCodec.decode(byteArrayOf(), 167)
          } else {
            StringCodec.decode(byteArrayOf(), 171)
          }
        }.joinToString { it }
      }
      // If units.list() is null, joined stays null and the result is "[null]".
      return "[" + joined + "]"
    }
  }

  class ExtraItem : BaseBindingFragment.ConsoleItem(oOoOoO0O.decode(byteArrayOf(), 121)) {
    override suspend fun summary(): CharSequence {
      val configs = AppStateSet.getCurrent()?.configs()
      // Null and empty configs share one text; otherwise it shows the count, e.g. prefix+"4]".
      return if (configs.isNullOrEmpty()) {
        StringCodec.decode(byteArrayOf(), 144)
      } else {
        StringCodec.decode(byteArrayOf(), 8) + configs.size + "]"
      }
    }
  }

  class NetworkInfoItem : BaseBindingFragment.ConsoleItem(oOoOoO0O.decode(byteArrayOf(), 14)) {
    override suspend fun summary(): CharSequence {
      val buf = StringBuilder()
      // Connection state picks the head text, then it adds 1 or 0 for online and the policy
      // version, which is -1 when no policy exists.
      val head = buf.append(
        if (AppInfo.isConnected()) {
          StringCodec.decode(byteArrayOf(), 174)
        } else {
          StringCodec.decode(byteArrayOf(), 216)
        }
      ).append('[').append(if (AppInfo.isOnline()) 1 else 0)
        .append(oOoOoO0O.decode(byteArrayOf(), 174))
      val version = AppStateSet.getCurrent()?.policy()?.version() ?: -1
      return head.append(version).append(']').toString()
    }

    /**
     * Uses the same open pattern as the config row, with NetworkInfoFragment and its own tag.
     */
    override fun onClick(context: Context?, pos: Int) {
      if (context != null) {
        val activity = context.findActivity()
        if (activity != null) {
          val args = Bundle()
          val fragment = NetworkInfoFragment()
          fragment.arguments = args

          fragment.showForResult(
            activity.supportFragmentManager,
            oOoOoO0O.decode(byteArrayOf(), 5)
          ).subscribeBy { }
        }
      }
    }
  }

  class SafeCtrItem : BaseBindingFragment.ConsoleItem(oOoOoO0O.decode(byteArrayOf(), 107)) {
    override suspend fun summary(): CharSequence {
      val buf = StringBuilders.startWithChar('[')

      // A null startFlag value or null ctrParams gives false for the two booleans, and checkStatus
      // and danger then print "null".
      buf.append(SafeConfig.startFlag.value == true)
        .append(oOoOoO0O.decode(byteArrayOf(), 63))
      buf.append(SafeConfig.ctrParams?.startLR == true)
        .append(StringCodec.decode(byteArrayOf(), 180))
      buf.append(SafeConfig.ctrParams?.checkStatus)
        .append(oOoOoO0O.decode(byteArrayOf(), 240))
      buf.append(SafeConfig.ctrParams?.danger).append(']')

      return buf.toString()
    }

    override fun onClick(context: Context?, pos: Int) {
    }
  }

  class ProxyStatusItem : BaseBindingFragment.ConsoleItem(StringCodec.decode(byteArrayOf(), 88)) {
    override suspend fun summary(): CharSequence {
      val proxyConfig = ProxyPrefs.config
      val enabled = ProxyPrefs.isEnabled
      // Host, port, type and status appear only with a config; a null config is replaced by one
      // fixed text before the enabled flag is wrapped around it.
      val config = if (proxyConfig != null) {
        oOoOoO0O.decode(byteArrayOf(), 40) + proxyConfig.host +
          StringCodec.decode(byteArrayOf(), 187) + proxyConfig.port +
          StringCodec.decode(byteArrayOf(), 115) + proxyConfig.type +
          oOoOoO0O.decode(byteArrayOf(), 7) + proxyConfig.status + "]"
      } else {
        StringCodec.decode(byteArrayOf(), 106)
      }
      return oOoOoO0O.decode(byteArrayOf(), 76) + enabled +
        StringCodec.decode(byteArrayOf(), 80) + config + "]"
    }

    override fun onClick(context: Context?, pos: Int) {
    }
  }

  class VersionInfoItem : BaseBindingFragment.ConsoleItem(StringCodec.decode(byteArrayOf(), 243)) {
    override suspend fun summary(): CharSequence {
      val prefix = StringCodec.decode(byteArrayOf(), 27)
      // Wraps the SDK version reported by SdkVersionInfo in a prefix and ']'.
      return prefix + SdkVersionInfo.instance().version + "]"
    }

    override fun onClick(context: Context?, pos: Int) {
    }
  }

  class PlatformItem : BaseBindingFragment.ConsoleItem(StringCodec.decode(byteArrayOf(), 24)) {
    override suspend fun summary(): CharSequence {
      // AppMeta.isEnabled() picks the prefix. The current info name, which may be null, and a
      // freshly constructed ConfigDefaults are appended after it.
      val prefix = if (AppMeta.isEnabled()) {
        StringCodec.decode(byteArrayOf(), 239)
      } else {
        oOoOoO0O.decode(byteArrayOf(), 68)
      }
      val name: String? = AppStateSet.getCurrent()?.info()?.name
      val defaults = ConfigDefaults()
      val buf = StringBuilders.startWith(prefix)
      StringDecoder.decode(byteArrayOf(), 71, buf, name)
      val full = buf.append(oOoOoO0O.decode(byteArrayOf(), 201)).append(defaults)
      return StringDecoder.decode(byteArrayOf(), 183, full)
    }
  }

  class DebugItem : BaseBindingFragment.ConsoleItem(StringCodec.decode(byteArrayOf(), 179)) {
    override suspend fun summary(): CharSequence {
      var sameDay = true
      // Any failure while casting or formatting the stored time leaves lastTime empty rather than
      // failing the row.
      val lastTime = try {
        val time = AppInfo.lastTimePref().get() as Long
        val afmt = SimpleDateFormat(StringCodec.decode(byteArrayOf(), 148))
        afmt.format(Date(time))
      } catch (e: Exception) {
        ""
      }
      val buf = StringBuilder()
      val cache = ConsoleCache.sameDayFlag
      // The same-day result is computed only when ConsoleCache.sameDayFlag is unset, then stored
      // there. Later calls reuse it even if the date has changed since.
      if (cache.get() == null) {
        val last = (AppInfo.lastTimePref().get() as Number).toLong()
        val current = System.currentTimeMillis()
        var days: Int
        // Example: last time on day 5 and now on day 8 of the same year gives 3, so sameDay
        // becomes false. Different years always give 365. A stored time below 1000 or not in the
        // past gives 0, so the row reads true.
        if (last >= 1000L && current > last) {
          val c1 = Calendar.getInstance()
          val c2 = Calendar.getInstance()
          c1.timeInMillis = last
          c2.timeInMillis = current
          val day1 = c1.get(Calendar.DAY_OF_YEAR)
          val day2 = c2.get(Calendar.DAY_OF_YEAR)
          days = if (c1.get(Calendar.YEAR) != c2.get(Calendar.YEAR)) {
            365
          } else if (day1 != day2) {
            abs(day2 - day1)
          } else {
            0
          }
          Logger.d(StringCodec.decode(byteArrayOf(), 218) + days)
          // abs already keeps days non-negative, so this lower bound only matters if the
          // calculation above changes.
          if (days <= 0) {
            days = 0
          }
        } else {
          days = 0
        }
        if (days >= 1) {
          sameDay = false
        }
        cache.set(sameDay)
      } else {
        sameDay = cache.get()!!
      }
      return buf.append(sameDay.toString())
        .append(StringCodec.decode(byteArrayOf(), 15)).append(lastTime).append(')')
        .toString()
    }
  }

  class ListDecorator : BaseBindingFragment.ConsoleItem(oOoOoO0O.decode(byteArrayOf(), 120)) {
    override suspend fun summary(): CharSequence {
      var name = ""
      // AppMeta.load() runs separately for version and for name, and each call has its own
      // fallback on a Throwable. A null load leaves both as "".
      val version = try {
        AppMeta.load()?.version ?: ""
      } catch (e: Throwable) {
        StringCodec.decode(byteArrayOf(), 45)
      }
      try {
        val loaded = AppMeta.load()?.name
        if (loaded != null) {
          name = loaded
        }
      } catch (e: Throwable) {
        name = oOoOoO0O.decode(byteArrayOf(), 252)
      }
      // A missing info turns id into the string "null" through toString on a null value.
      val id = AppStateSet.getCurrent()?.info()?.id.toString()
      val buf = StringBuilders.startWith(version)
      StringDecoder.decode(byteArrayOf(), 24, buf, name)
      return buf.append(oOoOoO0O.decode(byteArrayOf(), 108))
        .append(id).append(']').toString()
    }
  }
}
