/*
 * An activity reached through its ARouter path. It inflates its layout through data binding,
 * chooses an ad placement id from an Intent extra and loads an ad into the binding's ad container.
 * getContentId exposes the content area.
 */
package main.ui.container

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import app.ad.listener.AdLoader
import app.ad.core.load.api.container.AdContainerFactory
import app.ui.common.ad.listener.impl.SimpleAdListener
import app.ui.common.container.layout.databinding.ActivityContainerBinding
import app.walk.core.base.statusbar.StatusBarUtil as ViewHolders
import base.ui.activity.BaseContainerActivity
import com.alibaba.android.arouter.facade.annotation.Route
import app.strings.StringDecoder as oO0oo0OO
import app.strings.StringDecoder as oOoOoO0O

/**
 * 广告容器页：按 Intent 参数选择广告位并加载到容器中
 */
@Route(path = "/rpg/activity/container")
class ContainerActivity : BaseContainerActivity() {

    /**
     * Assigned in initContentView. initView and getContentId read it and would throw
     * UninitializedPropertyAccessException if called before that.
     */
    lateinit var binding: ActivityContainerBinding

    override fun initView() {
        super.initView()

        ViewHolders.setStatusBarStyle(this, true)

        // Three known extra values each map to their own placement id. An absent extra or any
        // other value falls back to the same default id.
        val target: String =
            intent.getStringExtra(oO0oo0OO.decode(byteArrayOf(), 58))
                ?.let {
                    when (it) {
                        oOoOoO0O.decode(byteArrayOf(), 246) -> oO0oo0OO.decode(byteArrayOf(), 21)

                        oOoOoO0O.decode(byteArrayOf(), 234) -> oOoOoO0O.decode(byteArrayOf(), 216)

                        oOoOoO0O.decode(byteArrayOf(), 109) -> oOoOoO0O.decode(byteArrayOf(), 244)

                        else -> oOoOoO0O.decode(byteArrayOf(), 159)
                    }

                } ?: oOoOoO0O.decode(byteArrayOf(), 159)


        // SimpleAdListener supplies both the factory and the listener, and the activity itself is
        // passed as params.
        AdLoader.getInstance().loadAd(
            placementId = target,
            host = AdContainerFactory.create(binding.adContainer),
            params = this,
            factory = SimpleAdListener(),
            listener = SimpleAdListener.Default
        )

    }

    override fun getContentId(): Int {
        return binding.contentContainer.id
    }

    override fun initContentView(savedInstanceState: Bundle?) {
        super.initContentView(savedInstanceState)

        binding = DataBindingUtil.setContentView(
            this, net.qgandroidvmk.dchctsapple.R.layout.bo3
        )


    }


}
