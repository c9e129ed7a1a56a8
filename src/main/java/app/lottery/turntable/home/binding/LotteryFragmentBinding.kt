package app.lottery.turntable.home.binding

/** The lottery page's binding, under the name the turntable's helpers give it. */
typealias LotteryFragmentBinding = com.mc.cpyr.module_lottery.databinding.FragmentLotteryBinding
