/*
 * A routed fragment that inflates a toolbar layout and, once its activity is created, titles the
 * toolbar from a BubbleConfig.Item found in the shared PageConfigRepository. The toolbar's
 * navigation button then finishes the hosting activity.
 */
package com.tz.gg.pipe.web

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import base.core.common.web.config.BubbleConfig
import base.core.common.web.databinding.WebToolbarBinding
import app.strings.StringDecoder as StringCodec
import base.ui.kit.app.main.base.BaseBindingFragment
import base.ui.kit.app.main.data.PageConfigRepository
import base.util.common.lookup.ConfigLookup
import com.alibaba.android.arouter.facade.annotation.Route
import net.qgandroidvmk.dchctsapple.R

@Route(path = "/pipe/sense/webToolbar")
class WebToolBarFragment : BaseBindingFragment() {
    var title = ""
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        return DataBindingUtil.inflate<WebToolbarBinding>(
            inflater,
            R.layout.edt,
            container,
            false
        )
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Creates the shared repository on first use, so the non-null assertion on the next line
        // holds.
        if (PageConfigRepository.instance == null) {
            PageConfigRepository.instance = PageConfigRepository()
        }
        val repository = PageConfigRepository.instance!!
        val item: BubbleConfig.Item? =
            ConfigLookup.find(repository, StringCodec.decode(byteArrayOf(), 46)) as BubbleConfig.Item?
        if (item == null) {
            // With no matching item the method returns early: title stays empty, the toolbar keeps
            // its layout title and the navigation button gets no listener.
            return
        }
        // The text shown is the item's version field.
        title = item.version
        // The cast relies on binding being the WebToolbarBinding that onCreateView returned.
        val toolbar: Toolbar = (binding as WebToolbarBinding).toolbar
        toolbar.setTitle(title)
        (binding as WebToolbarBinding).toolbar.setNavigationOnClickListener { activity?.finish() }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onPageReset() {

    }

}
