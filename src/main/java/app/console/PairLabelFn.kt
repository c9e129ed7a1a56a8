/*
 * Formats a scene item as its first and second values joined by a colon. The three shared
 * instances all produce the same text, and any other variant throws NullPointerException when
 * invoked.
 */
package app.console

import ad.settings.AdLoadRequest

class PairLabelFn(val variant: Int) : Function1<AdLoadRequest.SceneItem, String> {
    override fun invoke(p: AdLoadRequest.SceneItem): String = when (variant) {
        0 -> "${p.first}:${p.second}"
        1 -> "${p.first}:${p.second}"
        2 -> "${p.first}:${p.second}"
        else -> throw NullPointerException()
    }

    companion object {
        val LABEL_A: PairLabelFn = PairLabelFn(0)
        val LABEL_B: PairLabelFn = PairLabelFn(1)
        val LABEL_C: PairLabelFn = PairLabelFn(2)
    }
}
