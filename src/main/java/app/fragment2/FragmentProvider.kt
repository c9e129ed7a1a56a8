package app.fragment2

import androidx.fragment.app.Fragment
import app.data.function.Action as BubbleConfig
interface FragmentProvider {
    fun load(callback: BubbleConfig<Boolean>)
    fun createFragment(
        index: Int,
        tag: String
    ): Fragment?
}
