/*
 * Home walking screen: a RelativeLayout that inflates its data-bound layout into itself and fills
 * it through the WalkViewContract methods. setup should run first. It wires taps on the icons,
 * title bar and settings button, hooks the scroll listener that fades the title background, and
 * shows the stored step target. Later calls push text into the step, calorie and distance fields,
 * and animate the step counter and the progress ring. lastPercentage carries the ring value from
 * one setPercentage call to the next.
 */
package ui.home.walk

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.os.Build
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import app.strings.StringDecoder as ByteStringDecoder
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import app.base.core.common.di.holder.AppComponentHolder
import app.common.base.util.storage.kv.SessionStore
import app.bootstrap.EventBroadcaster
import app.bootstrap.DeviceTag
import app.main.navigation.MainNavigator
import app.pages.sync.StepProvider
import app.animation.FlyAnimationHelper
import app.animation.highlightFirst
import app.feature.home.contract.walk.WalkViewContract
import app.binding.layout.WalkLayoutBinding
import app.ui.stepdialog.StepSetDialog
import app.navigation.NavigationHelper
import app.strings.StringDecoder
import io.reactivex.rxjava3.kotlin.subscribeBy
import net.qgandroidvmk.dchctsapple.R

class WalkHomeView(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    RelativeLayout(context, null, defStyleAttr), WalkViewContract {
    /**
     * Inflated with attachToParent true, so the layout's views become children of this view at
     * construction; WalkScrollListener also reaches them through this field.
     */
    val binding =
        DataBindingUtil.inflate<WalkLayoutBinding>(
            LayoutInflater.from(context),
            R.layout.mjf,
            this,
            true
        )

    /**
     * Last ring value set by setPercentage, on its 0..100 scale; it starts at 0, so the first
     * animation grows from empty.
     */
    var lastPercentage: Float = 0f

    /**
     * The private constructor means only the five shared instances below exist, and each index
     * maps to one event name and one route.
     */
    class NavClickListener private constructor(val index: Int) : View.OnClickListener {
        override fun onClick(v: View) {
            when (index) {
                0 -> {
                    EventBroadcaster.instance.send("Z_home_morning_click")
                    NavigationHelper.navigateToPage(
                        AppComponentHolder.baseAppComponent.context(),
                        "/new/morning/page/signIn"
                    )
                }

                1 -> {
                    EventBroadcaster.instance.send("Z_home_sleep_click")

                    NavigationHelper.navigateToPage(
                        AppComponentHolder.baseAppComponent.context(),
                        "/new/sleep/page/new_home"
                    )
                }

                2 -> {
                    EventBroadcaster.instance.send("Z_home_sportsclock_click")

                    NavigationHelper.navigateToPage(
                        AppComponentHolder.baseAppComponent.context(),
                        "/new/movement/page/new/home"
                    )
                }

                3 -> {
                    EventBroadcaster.instance.send("Z_home_bodydata_click")

                    NavigationHelper.navigateToPage(
                        AppComponentHolder.baseAppComponent.context(),
                        "/new/body/page/new/home"
                    )
                }

                4 -> {
                    NavigationHelper.navigateToPage(
                        AppComponentHolder.baseAppComponent.context(),
                        "/new/steep/page/new/home"
                    )
                }

                else -> throw NullPointerException()
            }
        }

        companion object {
            val navMorning = NavClickListener(0)
            val navSleep = NavClickListener(1)
            val navMovement = NavClickListener(2)
            val navBody = NavClickListener(3)
            val navSteep = NavClickListener(4)
        }
    }

    /**
     * Holds the view so taps can use its context; setup wires index 0 to the settings button and
     * index 1 to the title bar.
     */
    class WalkClickListener(private val index: Int, private val homeView: WalkHomeView) :
        View.OnClickListener {
        override fun onClick(v: View?) {
            when (index) {
                0 -> NavigationHelper.navigateToPageWithParam(
                    homeView.context,
                    StringDecoder.decode(byteArrayOf(), 9),
                    ByteStringDecoder.decode(byteArrayOf(), 36)
                )

                1 -> {
                    EventBroadcaster.instance.send(ByteStringDecoder.decode(byteArrayOf(), 150))
                    MainNavigator.navigateToMain(homeView.context)
                }

                else -> throw NullPointerException()
            }
        }
    }

    override fun setUserGold(gold: Int) = binding.titleBar.setUserGold(gold)

    /**
     * The current text is the start value, or 0 if it is empty or not an integer; the counter then
     * runs to newStep over one second, e.g. from 1200 up to 1500, rewriting the text on every
     * frame.
     */
    override fun animateStepNumber(newStep: Int) {
        binding.walkInc.captionTwo.run {
            val oldStep = this.text.toString().toIntOrNull() ?: 0
            ValueAnimator.ofInt(oldStep, newStep).apply {
                duration = 1000
                addUpdateListener {
                    val animatedValue = it.animatedValue as Int
                    text = animatedValue.toString()
                }
                start()
            }
        }
    }

    override fun setup(fragmentManager: FragmentManager) {
        // This is the only line that sets the settings button's visibility; otherwise it keeps the
        // layout's own value.
        if (DeviceTag.isEnabled()) {
            binding.walkSetting.visibility = VISIBLE
        }

        binding.run {
            // View.setOnScrollChangeListener exists only from API 23, so on older devices the
            // title background stays transparent.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                scrollView.setOnScrollChangeListener(WalkScrollListener(this@WalkHomeView))
            }

            // mutate gives this view its own drawable state, so the alpha does not spread to other
            // users of the same background; it starts fully transparent and the scroll listener
            // raises it.
            llTitle.background.mutate().alpha = 0
            walkSetting.setOnClickListener(WalkClickListener(0, this@WalkHomeView))
            titleBar.setOnClickListener(WalkClickListener(1, this@WalkHomeView))
            walkInc.iconOne.setOnClickListener(NavClickListener.navMorning)
            walkInc.iconThree.setOnClickListener(NavClickListener.navSleep)
            walkInc.iconTwo.setOnClickListener(NavClickListener.navMovement)
            walkInc.dayLabel.setOnClickListener(NavClickListener.navBody)
            walkInc.iconFour.setOnClickListener(NavClickListener.navSteep)
        }


        // 设置进度
        val maxStep = SessionStore.getInt("MAX_STEP", 10000)
        // The target defaults to 10000 when none is stored, so the labels read 10000 and 5000; the
        // second label is half the target by integer division, e.g. 9999 gives 4999.
        binding.walkInc.valueOne.text = maxStep.toString()
        binding.walkInc.valueTwo.text = (maxStep / 2).toString()
        // Each value the dialog emits only updates both labels, using the same halving.
        binding.walkInc.iconFive.setOnClickListener {
            StepSetDialog().showForResult(fragmentManager, "SetTargetStepDialog").subscribeBy(onNext = {
                binding.walkInc.valueOne.text = it.toString()
                binding.walkInc.valueTwo.text = (it / 2).toString()
            })
        }

    }

    fun setBlack(black: Boolean) {

    }

    fun setWrite(write: Boolean) {
    }

    /**
     * Plain text is set first and then replaced by the highlightFirst result, so only the second
     * assignment is shown.
     */
    override fun setCalories(calories: String) {
        binding.walkInc.valueThree.run {
            text = "$calories"

            text = highlightFirst("$calories", "", 10, Color.parseColor(""), false)

        }
    }

    override fun setStepCount(step: String) {
        binding.walkInc.captionOne.run {
            text = "$step"

            text = highlightFirst("$step", "", 10, Color.parseColor(""), false)
        }
    }

    override fun setKilometer(kilometer: String) {
        binding.walkInc.valueFour.run {
            text = "$kilometer"

            text = highlightFirst("$kilometer", "", 10, Color.parseColor(""), false)
        }
    }

    override fun setTitleType(value: Int) {

    }

    /**
     * Multiplies the input by 100, divides it by StepProvider.stepLimit and caps the result at
     * 100, e.g. 2500 with a limit of 10000 gives 25, and 15000 gives 100.
     */
    override fun setPercentage(percent: Int) {
        val stepLimit = StepProvider.stepLimit.toFloat()
        var value = (percent.toFloat() * 100f) / stepLimit
        if (value > 100) {
            value = 100f
        }

        // ObjectAnimator calls setPercentage on the progress view by reflection, so that view
        // needs a float setter with this name.
        val animator =
            ObjectAnimator.ofFloat(binding.walkInc.walkProgress, "percentage", lastPercentage, value)
        animator.duration = 1000
        animator.start()

        // Saved as soon as the animation starts, not when it ends, so a call made mid-animation
        // starts from the previous target rather than the value on screen.
        lastPercentage = value
    }

    override fun getChildRootLyt(): RelativeLayout {
        return binding.walkInc.progressContainer
    }

    override fun startFlight() {
        FlyAnimationHelper.animateFlight(
            binding.flightRoot, binding.flightStart,
            binding.titleBar.binding.imageView, 5, null
        )
    }

    override fun setItems(data: List<Any>) {

    }

    fun getTitleType(): Int = 0

    override fun setRecords(data: List<Any>) {
    }

}
