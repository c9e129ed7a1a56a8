package com.dn.vi.app.base.view

/**
 * The binding page of app.base.common.ui.page.fragment under the name its pages here override:
 * when the view is destroyed, [releaseBinding] drops what the page keeps of the binding.
 */
abstract class BaseBindingFragment : app.base.common.ui.page.fragment.BaseBindingFragment() {

    abstract fun releaseBinding()

    final override fun releaseResources() = releaseBinding()
}
