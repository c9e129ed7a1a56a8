package base.core.common.content.news

import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import io.reactivex.rxjava3.core.Observable

/** A news page the content SDK makes: registered with the owner that hosts it, it emits the page's fragment. */
interface NewsPage {
    val fragmentStream: Observable<Fragment>

    fun register(owner: LifecycleOwner)
}
