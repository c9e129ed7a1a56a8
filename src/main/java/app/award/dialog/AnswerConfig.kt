package app.award.dialog

import app.bootstrap.WeightedPool

/** The award list's texts: [random] draws the award names of [AwardLazyHolder] by their weights. */
class AnswerConfig {
    private val holder = AwardLazyHolder()

    val random: WeightedPool<String>
        get() = holder.redPacketLoader.value
}

/** The next weighted draw, as the view model asks for it. */
fun <T> WeightedPool<T>.next(): T = getNext()
