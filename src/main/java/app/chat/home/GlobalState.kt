package app.chat.home

import com.mc.cpyr.chat.ui.HomeFragment

/**
 * Takes the result of the red-packet detail page opened from the chat page (the award and the red
 * tickets now held) and shows the red tickets held on the page.
 */
class GlobalState(val fragment: HomeFragment) : (Pair<Int, Int>) -> Unit {
    override fun invoke(result: Pair<Int, Int>) {
        HomeFragment.bindingOf(fragment).countText.text = result.second.toString()
    }
}
