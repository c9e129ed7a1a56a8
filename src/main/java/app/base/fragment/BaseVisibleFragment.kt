/*
 * Base fragment that defers view setup and loading until the first resume after each view
 * creation. It dismisses its loading dialog when the view is destroyed.
 */
package app.base.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import app.ui.dialog3.LoadingDialog

abstract class BaseVisibleFragment:Fragment() {

    /**
     * Set when the view is created; the next resume runs the loading callbacks once.
     */
    private var needsLoad = false

    /**
     * Created on first access, which needs an attached context.
     */
    val dialog by lazy { LoadingDialog(requireContext()) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        needsLoad = true
    }

    override fun onResume() {
        super.onResume()
        if ( needsLoad) {
            needsLoad = false
            // The hooks run in this order: initView, initData, loadData. A later resume without a
            // new view runs none of them.
            initView()
            initData()
            loadData()
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
        if (dialog.isShowing) {
            dialog.dismiss()
        }
    }

    abstract fun loadData()

    abstract fun initData()

    abstract fun initView()
}
