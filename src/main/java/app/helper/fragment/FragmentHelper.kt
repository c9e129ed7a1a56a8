package app.helper.fragment

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.module.mine.ad.AdManager

/** Fragment helpers: [with] runs work once a page is back in front; [replaceAddFragment] shows a page. */
object FragmentHelper {

    @JvmStatic
    fun with(fragment: Fragment): AdManager.ResumeRunner = AdManager.forFragment(fragment)

    /** Shows [fragment] in the container [containerId], in place of what was there. */
    @JvmStatic
    fun replaceAddFragment(manager: FragmentManager, fragment: Fragment, containerId: Int) {
        manager.beginTransaction().replace(containerId, fragment).commitAllowingStateLoss()
    }
}
