/*
 * Serves app identity values from Utils and drives a one-time SDK start-up sequence, implementing
 * AppComponent. The initialized flag ties the two together: init flips it once, and getLsn,
 * getDeviceModel, getOaid and getDeviceId return "" with a warning until then. init registers a
 * ConfigCenter callback whose onMatched fills buyChannel and buyChannelExtra and pushes a
 * reportability flag into matchState. getSdkVersion, getSessionId and checkPrivacyConsent read
 * that state, so they give "" or an unset state until the callback has run. The four size-named
 * getters each map a different CFGTYPE through ConfigMapper.toCfgTypeIndex.
 */
package app.kinetic.config

import android.app.Activity
import android.app.Application
import android.content.Context
import app.core.AppComponent
import app.core.FeatureFlags
import app.core.base.event.EnvironmentProvider
import app.bootstrap.EventBroadcaster
import app.network.api.AppConfigManager
import app.device.rom.check.RomChecker
import app.kinetic.sdk.core.config.ConfigCenter
import app.kinetic.sdk.core.config.SdkConfig
import app.kinetic.sdk.core.config.SdkInitializer
import app.kinetic.sdk.core.config.options.SdkOptions
import app.kinetic.sdk.core.flags.SdkFlags
import app.kinetic.sdk.store.extra.ExtraStore
import app.sdk.ad.common.param.BubbleConfig
import app.data.core.AppState
import app.data.core.AutoSizeAdapter
import app.log.LogHelper
import app.sdk.data.model.LogLevel
import app.sdk.AdSdk
import app.tracking.di.ComponentHolder
import app.tracking.di.WorkerChangeObserver
import app.strings.StringDecoder as TextCipher
import com.kits.core.base.util.log.EventBuilder
import app.tracking.core.registry.impl.TrackerRegistry
import com.vimedia.ad.common.ADManager
import com.vimedia.core.kinetic.api.Constant.CFGCODE
import com.vimedia.core.kinetic.api.Constant.CFGTYPE
import com.vimedia.core.kinetic.common.param.Utils
import com.vimedia.core.kinetic.jni.CoreNative
import com.vimedia.track.TrackManager
import common.state.BindingState
import app.strings.StringDecoder
import java.util.concurrent.atomic.AtomicBoolean
import me.jessyan.autosize.AutoSizeConfig

/**
 * 提供应用配置信息
 */
class SdkInfoProvider : AppComponent {

  companion object {
    init {
      StringDecoder.decode(byteArrayOf(), 96)
    }
  }

  /**
   * 获取应用AppId
   */
  override fun getAppId(): String {
    return Utils.get_appid()
  }

  /**
   * 获取AppKey
   */
  override fun getAppKey(): String {
    return Utils.get_appkey()
  }

  /**
   * 获取应用名称
   */
  override fun getAppName(): String {
    return Utils.get_appname()
  }

  /**
   * 获取程序版本名称
   */
  override fun getAppVersion(): String {
    return Utils.get_app_ver()
  }

  /**
   * 获取渠道号
   */
  override fun getChannel(): String {
    return Utils.getChannel()
  }

  /**
   * 获取lsn，优先使用c_lsn - 需要提前通知初始化
   */
  override fun getLsn(): String {
    // Before init has run, this logs a warning and returns "" rather than reading any device value
    // from Utils.
    if (!initialized.get()) {
      EventBuilder.warn(
          StringDecoder.decode(byteArrayOf(), 180),
          TextCipher.decode(byteArrayOf(), 105),
      )
      return ""
    }
    // c_lsn takes priority; if get_c_lsn throws, the empty catch leaves lsn as "" so the plain lsn
    // is used instead.
    var lsn: String? = ""
    try {
      lsn = Utils.get_c_lsn()
    } catch (e: Exception) {
    }
    // A null or empty c_lsn falls through to Utils.get_lsn().
    if (!lsn.isNullOrEmpty()) {
      return lsn
    }
    return Utils.get_lsn()
  }

  /**
   * 获取lsn - 需要提前通知初始化
   */
  override fun getDeviceModel(): String {
    if (!initialized.get()) {
      EventBuilder.warn(
          TextCipher.decode(byteArrayOf(), 214),
          TextCipher.decode(byteArrayOf(), 192),
      )
      return ""
    }
    // Returns the plain lsn without trying c_lsn first, unlike getLsn.
    return Utils.get_lsn()
  }

  /**
   * 获取买量渠道2
   */
  override fun getSessionId(): String {
    // Returns buyChannelExtra, which is set only in onMatched inside init, so it is "" before that
    // callback fires.
    return this.buyChannelExtra
  }

  /**
   * 获取oaid - 需要提前通知初始化
   */
  override fun getOaid(): String {
    if (!initialized.get()) {
      EventBuilder.warn(
          StringDecoder.decode(byteArrayOf(), 233),
          StringDecoder.decode(byteArrayOf(), 243),
      )
      return ""
    }
    return Utils.get_oaid()
  }

  /**
   * 获取PackageName
   */
  override fun getPackageName(): String {
    return Utils.get_package_name()
  }

  override fun reload() {
    // Fetches the ConfigCenter singleton and discards it before triggering the native ad-config
    // update.
    getCoreInstance()
    CoreNative.nativeUpdateADCfg()
  }

  override fun initialize() {
    // Same pattern as reload, but triggers the native MM channel update instead.
    getCoreInstance()
    CoreNative.nativeUpdateMMChl()
  }

  override fun getHeight(): Int {
    // Returns the index ConfigMapper gives for CTYPE_GAME; getPixelDensity, getWidth and
    // getStatusBarHeight do the same for XYX, MM and AD.
    return ConfigMapper.toCfgTypeIndex(CFGTYPE.CTYPE_GAME)
  }

  /**
   * 买量渠道
   */
  private var buyChannel = ""

  /**
   * 买量渠道2
   */
  private var buyChannelExtra = ""

  /**
   * 获取当前项目id
   */
  override fun getProjectId(): String {
    return Utils.get_prjid()
  }

  override fun getPixelDensity(): Int {
    return ConfigMapper.toCfgTypeIndex(CFGTYPE.CTYPE_XYX)
  }

  /**
   * 设置激活标记
   */
  override fun setLogLevel(lev: Int) {
    val mgr = TrackManager.getInstance()
    // The lev argument is forwarded unchanged as TrackManager's active flag.
    mgr.setActiveFlag(lev)
  }

  override fun init(context: Context) {
    // compareAndSet lets exactly one caller run the body, even under concurrent calls; later calls
    // do nothing. The flag is set before the body runs, so the guarded getters unblock from the
    // start of this call.
    if (initialized.compareAndSet(false, true)) {
      EventBroadcaster.log(TextCipher.decode(byteArrayOf(), 224))
      val instance = AdSdk.getInstance()
      // The context's applicationContext must be an Application, otherwise this cast throws.
      instance.init(context.applicationContext as Application)
      ADManager.getInstance().setADParamCallback(BubbleConfig())
      val window = ConfigCenter.getInstance()
      // The listener is registered and then replayed with the last AD and MM results, so results
      // delivered before registration still reach it; a null lastResult skips the replay.
      val listener = instance.ConfigListener()
      window.configListeners.add(listener)
      window.lastResult(CFGTYPE.CTYPE_AD)?.let {
        listener.onConfigResult(
            CFGTYPE.CTYPE_AD,
            it,
        )
      }
      window.lastResult(CFGTYPE.CTYPE_MM)?.let {
        listener.onConfigResult(
            CFGTYPE.CTYPE_MM,
            it,
        )
      }

      // Starts the SDK with crash reporting, push, sync and analytics all switched off, and null
      // as the second SdkConfig argument.
      SdkInitializer.start(
          context,
          SdkConfig(
              SdkOptions().apply {
                crashReport = false
                push = false
                sync = false
                analytics = false
              },
              null,
          ),
      )

      // The environment is stored first because the tracker copies it from AppState just below.
      AppState.get().environment = EnvironmentProvider.get()
      val self = AppState.get()
      val adapted = self.adaptFlag.get()
      if (adapted == null || !adapted) {
        TrackerRegistry.getInstance().environment = self.environment
        TrackerRegistry.getInstance().start()
        LogHelper.log(
            LogLevel.INFO,
            StringDecoder.decode(byteArrayOf(), 23),
            StringDecoder.decode(byteArrayOf(), 170),
        )
        AutoSizeConfig.getInstance().setOnAdaptListener(AutoSizeAdapter())
        // Activities excluded from AutoSize adaptation; names that fail to load are skipped
        val cancelAdaptActivities =
            listOf<String>().map {
              try {
                Class.forName(it)
              } catch (e: Exception) {
                null
              }
            }
        // Null entries from classes that failed to load are skipped.
        for (clazz in cancelAdaptActivities) {
          if (clazz != null) {
            AutoSizeConfig.getInstance().externalAdaptManager.addCancelAdaptOfActivity(clazz)
          }
        }
        self.adaptFlag.set(true)
        LogHelper.log(
            LogLevel.INFO,
            StringDecoder.decode(byteArrayOf(), 14),
            TextCipher.decode(byteArrayOf(), 52),
        )
      }

      ComponentHolder.instance
      // The worker-change observer is added only when RomChecker.isRom() is true.
      if (RomChecker.isRom()) {
        AppConfigManager.getInstance().observers.addObserver(WorkerChangeObserver)
      }
      val factory = ConfigCenter.getInstance()
      val callback =
          object : ConfigCenter.Callback {
            override fun onMatched(lsn: String, lsnExtra: String) {
              // Null buy channels from Utils are stored as "".
              this@SdkInfoProvider.buyChannel = Utils.getBuyChannel() ?: ""
              this@SdkInfoProvider.buyChannelExtra = Utils.getBuyChannel2() ?: ""
              // canReport is true only when buyChannel is non-empty and differs from both decoded
              // values.
              val canReport =
                  this@SdkInfoProvider.buyChannel.isNotEmpty() &&
                      this@SdkInfoProvider.buyChannel != TextCipher.decode(byteArrayOf(), 48) &&
                      this@SdkInfoProvider.buyChannel != TextCipher.decode(byteArrayOf(), 101)
              // The result is published through matchState, the same object that
              // checkPrivacyConsent returns.
              matchState.update(canReport)
              EventBuilder.build(
                  StringDecoder.decode(byteArrayOf(), 219) +
                      this@SdkInfoProvider.buyChannel +
                      TextCipher.decode(byteArrayOf(), 175) +
                      this@SdkInfoProvider.buyChannelExtra +
                      StringDecoder.decode(byteArrayOf(), 44) +
                      canReport)
            }
          }
      // With matching disabled, onMatched runs synchronously right here; its arguments are unused,
      // so it still reads channels from Utils. Otherwise ConfigCenter invokes it later.
      if (!SdkFlags.getInstance().matchEnabled) {
        callback.onMatched("notMatch", "notMatch")
      } else {
        factory.addCallback(callback)
      }
    }
  }

  /**
   * 获取买量渠道
   */
  override fun getSdkVersion(): String {
    // Returns buyChannel, which stays "" until onMatched has run.
    return this.buyChannel
  }

  fun getCoreInstance(): ConfigCenter {
    return ConfigCenter.getInstance()
  }

  /**
   * 获取DeviceId - 需要提前通知初始化
   */
  override fun getDeviceId(): String {
    if (!initialized.get()) {
      EventBuilder.warn(
          StringDecoder.decode(byteArrayOf(), 103),
          StringDecoder.decode(byteArrayOf(), 4),
      )
      return ""
    }
    // A null fixImei is returned as "".
    return Utils.get_fixImei() ?: ""
  }

  /**
   * 保存应用额外参数 sdk_app_extra
   */
  override fun setOaid(number: String) {
    ConfigCenter.getInstance()
    // The value is stored under the key "sdk_app_extra" in ExtraStore; the ConfigCenter call above
    // discards its result.
    ExtraStore.put("sdk_app_extra", number)
  }

  /**
   * 买量渠道匹配结果
   */
  override fun checkPrivacyConsent(): BindingState<Boolean> {
    // The same BindingState instance is returned on every call, and it is updated by onMatched.
    return matchState
  }

  override fun getFeatureFlags(): FeatureFlags {
    return settings
  }

  /**
   * Holds the last canReport value and stays unset until the first onMatched call.
   */
  private val matchState: BindingState<Boolean> = BindingState()

  override fun getWidth(): Int {
    return ConfigMapper.toCfgTypeIndex(CFGTYPE.CTYPE_MM)
  }

  /**
   * The lifecycle callbacks have empty bodies.
   */
  override fun onActivityPaused(activity: Activity) {
  }

  override fun onActivityResumed(activity: Activity) {
  }

  override fun onActivityStarted(activity: Activity) {
  }

  override fun getStatusBarHeight(): Int {
    return ConfigMapper.toCfgTypeIndex(CFGTYPE.CTYPE_AD)
  }

  /**
   * Written only by init's compareAndSet and read by the guarded getters.
   */
  private val initialized = AtomicBoolean(false)

  /**
   * A single instance, returned by getFeatureFlags on every call.
   */
  private val settings = CfgCodeChecker()
}
