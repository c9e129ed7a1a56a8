package app.base.ui.binding.fragment.core

/**
 * The binding page of app.base.common.ui.page.fragment under the name its pages here override:
 * when the view is destroyed, [onBindingDestroyed] tells the page.
 */
abstract class BaseBindingFragment : app.base.common.ui.page.fragment.BaseBindingFragment() {

    abstract fun onBindingDestroyed()

    final override fun releaseResources() = onBindingDestroyed()
}
