/*
 * Holds the last loaded coin record (balanceHolder) and coin config (dispatcher) and reads or
 * writes one value per GoldType in them. It also starts withdraw and claim requests behind a
 * loading dialog. Each fetch method follows the same steps: check the context, take its fragment
 * manager and lifecycle scope, raise the shared loadingFlag, show a LoadingDialogFragment, and
 * only when the dialog reports -1 launch the request and post its answer into the LiveData it
 * returned. Because all three fetch methods test and raise the same loadingFlag, a second call
 * made while one is running is refused with null until the first one clears the flag.
 */
package app.config.loader

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import app.ads.AdManager
import com.kits.core.base.util.log.EventBuilder
import app.core.request.BalanceUpdate
import app.gold.popup.LoadingDialogFragment
import app.network.request.ActivityApi as RequestDispatcher
import app.reward.config.ActivityConfig
import app.reward.config.ApiResult
import app.reward.config.RewardProgress
import app.reward.config.RewardResult
import app.reward.config.WithdrawListResponse
import app.reward.config.WithdrawResponse
import app.strings.StringDecoder as ObfuscatedStringDecoder
import app.strings.StringDecoder
import app.ui.result.awaitResult
import app.ui.feedback.ToastUtils
import com.mc.cpyr.running.common.bank.GoldType
import java.lang.ref.WeakReference
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

object AnswerConfig {
    /**
     * Built on the first read of value and then reused; fetchExchangeRate and fetchWalletLiveData
     * both call through it, and application hands out this same Lazy.
     */
    val lazyDispatcher = lazy { RequestDispatcher() }
    /**
     * Each fetch method sets this from false to true before showing its dialog and back to false
     * when its request completes; while it is true, every fetch method tracks an event and returns
     * null instead of starting a request.
     */
    val loadingFlag = AtomicBoolean(false)
    /**
     * The same AtomicBoolean instance as loadingFlag, not a copy, so setting either one is seen
     * through both.
     */
    val withdrawRunning: AtomicBoolean get() = loadingFlag
    /**
     * A separate flag from loadingFlag, read through loading; none of the methods here set it.
     */
    val showing = AtomicBoolean(false)
    val instance: AnswerConfig get() = this
    val ConfigManager: AnswerConfig get() = this
    val balanceLiveData = MutableLiveData<Int>()
    /**
     * The coin config that getLimits reads from; while it or its get() is null, every limit lookup
     * returns null except WATCH, which falls back to a count of 5.
     */
    var dispatcher: ApiResult<ActivityConfig>? = null
    var defaultTimeoutMs: Int = 10000

    init {
        MutableLiveData(false)
    }

    var balanceKey: String = ObfuscatedStringDecoder.decode(byteArrayOf(), 130)

    /**
     * The coin record that setBalance writes to and getBalance reads from; while it or its get()
     * is null, writes are dropped and reads give 0 or null.
     */
    var balanceHolder: ApiResult<RewardProgress>? = null

    // The coins API, the coin record the config gate loaded last, and the gate's loading flag.
    val application: Lazy<RequestDispatcher> get() = lazyDispatcher
    var secondConfig: ApiResult<RewardProgress>? = null
    val loading: AtomicBoolean get() = showing
    fun logger(): EventBuilder.Logger = createTracker()
    // The coin-config request's logger and running flag (the shared loading flag), see ConfigFetchAction.
    val logger: EventBuilder.Logger get() = createTracker()
    val isFetching: AtomicBoolean get() = loadingFlag

    /**
     * balanceChanged is assigned only in the NEW branch of setBalance.
     */
    var balanceRevision = 0
    var enabled: Boolean = true
    var balanceChanged: Boolean = false

    /**
     * Writes value into the field of the loaded record that matches type. NEW and AMOUNT_DAY are
     * stored as strings and the rest as Int. When no record is loaded nothing is stored, and
     * WATCH_VALUE and WELFARE are ignored.
     */
    fun setBalance(type: GoldType, value: Int) {
        when (type) {
            GoldType.NEW -> {
                // Assigned before the null check on the record, so balanceChanged is updated even
                // when there is no record to write to.
                balanceChanged = value.toString() == StringDecoder.decode(byteArrayOf(), 52)
                balanceHolder?.get()?.let {
                    it.setIsNew(value.toString())
                }
            }

            GoldType.AMOUNT_DAY -> {
                balanceHolder?.get()?.let {
                    it.setAmountDay(value.toString())

                }
            }

            GoldType.BONUS -> {
                balanceHolder?.get()?.let {
                    it.setBonus(value)
                }
            }

            GoldType.BUBBLE -> {
                balanceHolder?.get()?.let {
                    it.setBubble(value)
                }
            }
            GoldType.STEP_REWARD -> {
                balanceHolder?.get()?.let {
                    it.setStepReward(value)
                }
            }
            GoldType.TURNTABLE -> {
                balanceHolder?.get()?.let {

                    it.setTurntable(value)
                }
            }

            GoldType.TURNTABLE_EXTRA -> {
                balanceHolder?.get()?.let {

                    it.setTurntableExtra(value)
                }
            }
            GoldType.GGL -> {
                balanceHolder?.get()?.let {

                    it.setGgl(value)
                }
            }
            GoldType.ANSWER -> {
                balanceHolder?.get()?.let {

                    it.setAnswer(value)
                }
            }

            GoldType.WALLPAPER -> {
                balanceHolder?.get()?.let {

                    it.setWallpaper(value)
                }
            }

            GoldType.EXTRA_BAG -> {
                balanceHolder?.get()?.let {

                    it.setExtraBag(value)
                }
            }
            GoldType.OPEN_PACK -> {
                balanceHolder?.get()?.let {

                    it.setOpenPack(value)
                }
            }
            GoldType.LUCKY_STAR -> {
                balanceHolder?.get()?.let {

                    it.setLuckyStar(value)
                }
            }
            GoldType.NEWS -> {
                balanceHolder?.get()?.let {

                    it.setNews(value)
                }
            }
            GoldType.VIDEO -> {
                balanceHolder?.get()?.let {

                    it.setVideo(value)
                }
            }
            GoldType.LOGIN_DAILY -> {
                balanceHolder?.get()?.let {

                    it.setLoginDaily(value)
                }
            }
            GoldType.GOLDEN_EGG -> {
                balanceHolder?.get()?.let {

                    it.setGoldenEgg(value)
                }
            }

            GoldType.CHAT -> {
                balanceHolder?.get()?.let {

                    it.setChat(value)
                }
            }

            GoldType.DAILY -> {
                balanceHolder?.get()?.let {

                    it.setDaily(value)
                }
            }

            GoldType.WATCH -> {
                balanceHolder?.get()?.let {

                    it.setWatch(value)
                }
            }

            GoldType.WATCH_VALUE -> {
                // this type has no stored balance
            }

            GoldType.STEP_1 -> {
                balanceHolder?.get()?.let {

                    it.setStep1(value)
                }
            }

            GoldType.STEP_2 -> {
                balanceHolder?.get()?.let {

                    it.setStep2(value)
                }
            }

            GoldType.STEP_3 -> {
                balanceHolder?.get()?.let {

                    it.setStep3(value)
                }
            }
            GoldType.WELFARE -> {
                // the welfare config has no stored balance
            }
        }
    }
    /**
     * Treats a missing balance and a missing limit as 0, so a type with no config always passes.
     * For example, balance 3 against count 5 gives false, while WATCH_VALUE gives 0 >= 0, which is
     * true.
     */
    fun hasEnoughGold(type: GoldType): Boolean {
        val current = getBalance(type) ?: 0
        val required = getLimits(type)?.count ?: 0
        return current >= required
    }

    /**
     * NEW and AMOUNT_DAY are parsed from strings, so a missing or non-numeric value becomes 0. The
     * other types return null when no record is loaded, and WATCH_VALUE and WELFARE always return
     * null.
     */
    fun getBalance(type: GoldType): Int? {
        return when (type) {
            GoldType.NEW -> balanceHolder?.get()?.getIsNew()?.toIntOrNull() ?: 0
            GoldType.AMOUNT_DAY -> balanceHolder?.get()?.getAmountDay()?.toIntOrNull() ?: 0

            GoldType.BONUS -> balanceHolder?.get()?.getBonus()
            GoldType.BUBBLE -> balanceHolder?.get()?.getBubble()
            GoldType.STEP_REWARD -> balanceHolder?.get()?.getStepReward()
            GoldType.TURNTABLE -> balanceHolder?.get()?.getTurntable()
            GoldType.TURNTABLE_EXTRA -> balanceHolder?.get()?.getTurntableExtra()
            GoldType.GGL -> balanceHolder?.get()?.getGgl()
            GoldType.ANSWER -> balanceHolder?.get()?.getAnswer()
            GoldType.WALLPAPER -> balanceHolder?.get()?.getWallpaper()
            GoldType.EXTRA_BAG -> balanceHolder?.get()?.getExtraBag()

            GoldType.OPEN_PACK -> balanceHolder?.get()?.getOpenPack()
            GoldType.LUCKY_STAR -> balanceHolder?.get()?.getLuckyStar()
            GoldType.NEWS -> balanceHolder?.get()?.getNews()
            GoldType.VIDEO -> balanceHolder?.get()?.getVideo()
            GoldType.LOGIN_DAILY -> balanceHolder?.get()?.getLoginDaily()
            GoldType.GOLDEN_EGG -> balanceHolder?.get()?.getGoldenEgg()
            GoldType.CHAT -> balanceHolder?.get()?.getChat()
            GoldType.DAILY -> balanceHolder?.get()?.getDaily()
            GoldType.WATCH -> balanceHolder?.get()?.getWatch()
            GoldType.WATCH_VALUE -> null
            GoldType.STEP_1 -> balanceHolder?.get()?.getStep1()
            GoldType.STEP_2 -> balanceHolder?.get()?.getStep2()
            GoldType.STEP_3 -> balanceHolder?.get()?.getStep3()
            GoldType.WELFARE -> null
        }
    }


    // Get rate/limit for type
    fun findGoldConfig(type: GoldType): RewardInfo? = getLimits(type)

    /**
     * Maps each type to its parsed entry in the coin config. NEW, AMOUNT_DAY, DAILY, WATCH_VALUE
     * and the three STEP types have no entry and return null.
     */
    fun getLimits(type: GoldType): RewardInfo? {
        return when (type) {
            GoldType.NEW, GoldType.AMOUNT_DAY -> null

            GoldType.BONUS -> dispatcher?.get()?.parseBonus()
            GoldType.BUBBLE -> dispatcher?.get()?.parseBubble()
            GoldType.STEP_REWARD -> dispatcher?.get()?.parseStepReward()
            GoldType.TURNTABLE -> dispatcher?.get()?.parseTurntable()
            GoldType.TURNTABLE_EXTRA -> dispatcher?.get()?.parseTurntableExtra()
            GoldType.GGL -> dispatcher?.get()?.parseGgl()
            GoldType.ANSWER -> dispatcher?.get()?.parseAnswer()
            GoldType.WALLPAPER ->

                dispatcher?.get()?.parseWallpaper()
            GoldType.EXTRA_BAG -> dispatcher?.get()?.parseExtraBag()
            GoldType.OPEN_PACK -> dispatcher?.get()?.parseByteStrings()
            GoldType.LUCKY_STAR -> dispatcher?.get()?.parseGlobalState()
            GoldType.NEWS -> dispatcher?.get()?.parseNews()
            GoldType.VIDEO -> dispatcher?.get()?.parseVideo()
            GoldType.LOGIN_DAILY -> dispatcher?.get()?.parseLoginDaily()
            GoldType.GOLDEN_EGG -> dispatcher?.get()?.parseEmptyView()
            GoldType.CHAT -> dispatcher?.get()?.parseChat()
            GoldType.DAILY -> null
            // A new RewardInfo is built on every call, and its count re-reads the config each time
            // it is read. A watch value of "12" gives 12, while a missing config or a non-numeric
            // value gives 5.
            GoldType.WATCH -> {

                object : RewardInfo {
                    override val count: Int get() {
                        return dispatcher?.get()?.getWatch()?.let { it1 ->
                            it1.toIntOrNull()
                        } ?: 5
                    }

                    /**
                     * timestamp and limit are fixed at 0 for WATCH, so only count carries a value.
                     */
                    override val timestamp: Long get() {
                        return 0L
                    }

                    override val limit: Int get() {
                        return 0
                    }

                }
            }
            GoldType.WATCH_VALUE -> null
            // The explicit returns give the same null as the other no-entry branches.
            GoldType.STEP_1 -> return null
            GoldType.STEP_2 -> return null
            GoldType.STEP_3 -> return null
            GoldType.WELFARE -> dispatcher?.get()?.parseWelfare()
        }
    }

    /**
     * Creates a new logger on each call, always under the same decoded name; the fetch guards and
     * the logger property both use it.
     */
    fun createTracker(): EventBuilder.Logger {
        return EventBuilder.create(ObfuscatedStringDecoder.decode(byteArrayOf(), 202))
    }

    /**
     * An activity yields its supportFragmentManager, and a fragment yields its
     * childFragmentManager, so the dialog is attached inside that fragment. A null context or any
     * other kind of host throws IllegalArgumentException.
     */
    fun getFragmentManager(context: Context?): FragmentManager {
        val manager = when (val host: Any? = context) {
            is FragmentActivity -> {
                host.supportFragmentManager
            }

            is Fragment -> {
                host.childFragmentManager
            }

            else -> throw IllegalArgumentException(
                ObfuscatedStringDecoder.decode(
                    byteArrayOf(),
                    250
                )
            )
        }
        return manager
    }

    /**
     * Returns the host's lifecycleScope, so requests launched in it are cancelled when the host is
     * destroyed. Any other host throws, just as in getFragmentManager.
     */
    fun resolveLifecycleOwner(context: Context?): LifecycleCoroutineScope {
        when (val host: Any? = context) {
            is FragmentActivity -> return host.lifecycleScope
            is Fragment -> return host.lifecycleScope
            else -> throw IllegalArgumentException(ObfuscatedStringDecoder.decode(byteArrayOf(), 128))
        }
    }

    /**
     * Accepts only a FragmentActivity or a Fragment and throws otherwise; the fetch methods call
     * it before raising loadingFlag, so a bad context never leaves the flag set.
     */
    fun checkContext(context: Context?) {
        when (context as Any?) {
            is FragmentActivity -> return
            is Fragment -> return
            else -> throw IllegalArgumentException(ObfuscatedStringDecoder.decode(byteArrayOf(), 28))
        }
    }

    // The names the withdraw pages use for the steps of a request: the context check, the loading
    // dialog's fragment manager, the scope the request runs in, and the toast for a refused request.
    fun prepare(context: Context?) = checkContext(context)

    fun init(context: Context?) = checkContext(context)

    fun requestOwner(context: Context?): FragmentManager = getFragmentManager(context)

    fun createHost(context: Context?): FragmentManager = getFragmentManager(context)

    fun withdrawApi(context: Context?): LifecycleCoroutineScope = resolveLifecycleOwner(context)

    fun createExtraConfig(context: Context?): LifecycleCoroutineScope = resolveLifecycleOwner(context)

    fun toaster(): ToastUtils = ToastUtils

    /**
     * Returns null both when nothing has been loaded yet and when the loaded result holds no
     * record.
     */
    fun getCurrentBalanceItem(): RewardProgress? {
        return balanceHolder?.get()
    }
    /**
     * Starts a coin claim for element coins of type behind the loading dialog. It returns the
     * LiveData at once, which receives a RewardResult only if the claim succeeds, or null when
     * another request already holds loadingFlag. requestId defaults to the current time in
     * milliseconds as text.
     */
    fun fetchBalanceLiveData(
        context: Context,
        type: GoldType,
        element: String,
        source: String = StringDecoder.decode(byteArrayOf(), 248),
        requestId: String = System.currentTimeMillis().toString()
    ): LiveData<RewardResult>? {
        // Refuses while any fetch is running; the caller gets null and only the tracked event
        // records the refusal.
        if (loadingFlag.get()){
            createTracker().track(StringDecoder.decode(byteArrayOf(), 205));
            return null
        }
        createTracker().track(StringDecoder.decode(byteArrayOf(), 150))
        val activity = WeakReference(context).get()
        // All three host checks run before the flag is raised, so a throw here leaves no request
        // marked as running.
        checkContext(activity)
        val manager = getFragmentManager(activity)
        val lifecycleOwner = resolveLifecycleOwner(activity)

        // The flag is raised only after the dialog's host is known, and each completion path below
        // lowers it again.
        loadingFlag.compareAndSet(false, true)

        val dialog = LoadingDialogFragment()
        val liveData = MutableLiveData<RewardResult>()

        // The dialog is shown under a tag in the host's fragment manager, and awaitResult receives
        // its result code; the claim starts only on -1.
        dialog.createScope(manager, StringDecoder.decode(byteArrayOf(), 2))
            .awaitResult {
                if (it == -1) {
                    val job = BalanceUpdate(dialog, type, element, source, requestId)

                    // Success posts the result and then lowers the flag; failure only lowers the
                    // flag, so observers get no value on failure.
                    job.addOnSuccess { result: RewardResult ->
                        liveData.postValue(result)
                        loadingFlag.compareAndSet(true, false)
                    }
                    job.addOnFailure {
                        loadingFlag.compareAndSet(true, false)
                    }

                    // Runs in the host's lifecycle scope, so closing the host cancels the claim.
                    lifecycleOwner.launch {
                        job.execute()
                    }

                }
            }

        // Returned before the dialog or the claim has finished; callers observe it for the answer.
        return liveData
    }

    /**
     * Sends a withdraw from one value to another through the shared API behind the loading dialog.
     * It returns a LiveData that later gets the WithdrawResponse, or null while another fetch
     * holds loadingFlag.
     */
    fun fetchExchangeRate(
        context: Context,
        from: String,
        to: String
    ): LiveData<WithdrawResponse>? {


        if (loadingFlag.get()) {
            createTracker().track(
               StringDecoder.decode(byteArrayOf(), 35)
            )
            return null
        }
        val activity = WeakReference(context).get()
        checkContext(activity)
        val manager = getFragmentManager(activity)
        val lifecycleOwner = resolveLifecycleOwner(activity)

        loadingFlag.compareAndSet(false, true)

        val dialog = LoadingDialogFragment()
        val liveData = MutableLiveData<WithdrawResponse>()

        dialog.createScope(manager, StringDecoder.decode(byteArrayOf(), 70))
            .awaitResult {
                if (it==-1) {
                    // Runs on the IO context, which is why the answer goes out with postValue
                    // rather than setValue.
                    lifecycleOwner.launch(context = AdManager.ioContext) {
                        liveData.postValue(lazyDispatcher.value.withdraw(from, to))
                        // The flag is lowered only after the answer has been posted, so a new
                        // fetch cannot start before observers are notified.
                        loadingFlag.compareAndSet(true, false)
                        // Dismissal switches back to the main thread for the fragment transaction;
                        // dismissAllowingStateLoss still works after the host has saved its state.
                        launch(Dispatchers.Main) { dialog.dismissAllowingStateLoss() }
                    }
                }
            }
        return liveData
    }

    /**
     * Fetches the withdraw list through the shared API with the same guard, dialog and IO steps as
     * fetchExchangeRate, then posts the list and lowers loadingFlag.
     */
    fun fetchWalletLiveData(context: Context): LiveData<WithdrawListResponse>? {
        if (loadingFlag.get()) {
            createTracker().track(
                StringDecoder.decode(
                    byteArrayOf(),
                    84
                )
            )
            return null
        }

        val activity = WeakReference(context).get()
        checkContext(activity)
        val manager = getFragmentManager(activity)
        val lifecycleOwner = resolveLifecycleOwner(activity)

        loadingFlag.compareAndSet(false, true)

        val dialog = LoadingDialogFragment()
        val liveData = MutableLiveData<WithdrawListResponse>()

        dialog.createScope(manager, StringDecoder.decode(byteArrayOf(), 174))
            .awaitResult {
                if (it == -1) {
                    lifecycleOwner.launch(context = AdManager.ioContext) {
                        liveData.postValue(lazyDispatcher.value.fetchWithdrawList())
                        loadingFlag.compareAndSet(true, false)
                        launch(Dispatchers.Main) { dialog.dismissAllowingStateLoss() }
                    }
                }
            }

        return liveData
    }

    /**
     * The coin-config request started from the loading dialog's result (as StatusCallback is for the
     * config gate): on -1 it runs ConfigFetchAction, which hands the answer to [callback] and
     * dismisses [loadingDialog].
     */
    class BalanceUpdateCallback(
        private val scope: LifecycleCoroutineScope,
        val callback: Callback,
        val loadingDialog: LoadingDialogFragment,
    ) : (Int) -> Unit {

        /**
         * Receives the parsed withdraw list once ConfigFetchAction has finished.
         */
        fun interface Callback {
            fun onResult(response: WithdrawListResponse)
        }

        /**
         * Any result code other than -1 is ignored. On -1 the fetch runs on the IO context, and
         * ConfigFetchAction gets both this callback and the launched coroutine's scope.
         */
        override fun invoke(status: Int) {
            if (status == -1) {
                scope.launch(AdManager.ioContext) {
                    ConfigFetchAction(this@BalanceUpdateCallback).execute(this)
                }
            }
        }
    }

    /**
     * The coin claim in the steps ConfigInitializer (the check before it) and ConfigLoader (the claim)
     * read it from: claims [element] coins of [goldType] with [userId] and [channel] (BalanceUpdate's
     * isDouble and timestamp) in [scope], hands the answer to [balanceCallback] and dismisses
     * [dialog]. [key] lets a claim skip the check; [resultRef] keeps the check's answer.
     */
    class UpdateBalanceCallback(
        val scope: LifecycleCoroutineScope,
        val goldType: GoldType,
        val element: String,
        val userId: String,
        val channel: String,
        val key: String,
        val balanceCallback: Callback,
        val dialog: LoadingDialogFragment,
    ) {
        var resultRef: String = ""

        /**
         * Both properties are read-only views onto constructor values: balanceHolder returns
         * goldType, and loadingDialog returns dialog.
         */
        val balanceHolder: GoldType get() = goldType

        val loadingDialog: LoadingDialogFragment get() = dialog

        /**
         * Receives the claim's RewardResult when the claim completes.
         */
        fun interface Callback {
            fun onResult(response: RewardResult)
        }
    }
}
