package app.base.ui

import android.os.Bundle
import android.view.View

/**
 * The binding page of [app.ui.kit.base.core.fragment.EmptyViewBinding] under the member names its
 * callers here override: once the view is made, [updateView] fills it and [initData] loads data.
 */
abstract class EmptyViewBinding : app.ui.kit.base.core.fragment.EmptyViewBinding() {

    abstract fun updateView()

    abstract fun initData()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        updateView()
        initData()
    }

    override fun onCleanup() {
    }
}
