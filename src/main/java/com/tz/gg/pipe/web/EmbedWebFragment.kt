/*
 * A routed fragment that shows a toolbar titled from its arguments and hosts a child web fragment
 * in its content frame. When the activity is created, ARouter injection fills the fields. The
 * toolbar is then set up, and a child fragment is obtained by ARouter navigation with webUrl and
 * extJs. That child is added under a fixed tag. Back presses go to the host activity's
 * HomeAdCallback.
 */
package com.tz.gg.pipe.web

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.app.download.core.databinding.ActionConsumer
import com.base.core.common.ui.page.BaseBindingFragment
import androidx.fragment.app.Fragment
import com.base.core.common.ui.page.HomeAdCallback
import app.strings.StringDecoder as TextDecoder
import app.strings.StringDecoder

@Route(path = "/pipe/sense/web/embed")
class EmbedWebFragment : BaseBindingFragment() {

    @Autowired(name = "title", required = false)
    @JvmField
    var title: String? = ""

    @Autowired(name = "webUrl")
    @JvmField
    var webUrl: String? = ""

    @Autowired(name = "extJs", required = false)
    @JvmField
    var extJs: String? = ""


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Injection must come before the fields are read below. Until then title, webUrl and extJs
        // keep their empty defaults.
        ARouter.getInstance().inject(this)
        // The cast holds because createBinding inflates an ActionConsumer.
        val toolbar = (getBinding() as ActionConsumer).toolbar
        toolbar.title = title
        // When the activity does not implement HomeAdCallback, the safe cast yields null and the
        // click does nothing.
        toolbar.setNavigationOnClickListener {
            (activity as? HomeAdCallback?)?.navigateBack()
        }
        // The child is resolved through the router by a decoded path. If navigation returns null,
        // the non-null Fragment cast throws.
        val webOrResource = ARouter.getInstance().build(StringDecoder.decode(byteArrayOf(), 13))
            .withString(TextDecoder.decode(byteArrayOf(), 255), webUrl)
            .withString(StringDecoder.decode(byteArrayOf(), 100), extJs)
            .navigation() as Fragment
        val contentFrame = (getBinding() as ActionConsumer).contentFrame
        // a restored page keeps the web fragment it had
        if (childFragmentManager.findFragmentByTag(TextDecoder.decode(byteArrayOf(), 218)) == null) childFragmentManager.beginTransaction()
            .add(contentFrame.id, webOrResource, TextDecoder.decode(byteArrayOf(), 218))
            .commit()
    }

    /**
     * attachToParent is false because a fragment returns its view for the framework to attach.
     */
    override fun createBinding(inflater: LayoutInflater, group: ViewGroup?): ViewDataBinding =
        ActionConsumer.inflate(inflater, group, false)

    override fun onDestroyView() {
        super.onDestroyView()
    }

    // No cached views to clear.
    override fun clearViewCache() {}
}
