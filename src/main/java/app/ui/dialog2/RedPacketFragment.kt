/*
 * Shows a red packet dialog with a close button, an open button and a subtitle whose "5" is
 * highlighted. Both buttons share RedPacketClickListener: close uses mode 0 and just dismisses,
 * open uses mode 1 and reports -1 through dismissWithResult before dismissing. The binding is
 * created in inflateBinding and read in onActivityCreated, so that order is required.
 */
package app.ui.dialog2

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.animation.highlightFirst
import app.databinding.VestBaseFragmentOpenRedPacketBinding
import app.gold.popup.BasePopupDialog
import com.dn.vi.app.scaffold.BtnInterfaceObserver
import com.dn.vi.app.scaffold.ReactiveFragmentResultObserver

/**
 * A dialog fragment displaying a red packet with options to open or close.
 */
class RedPacketFragment internal constructor() : BasePopupDialog<Int>() {

    /**
     * Public and lateinit, so any access before inflateBinding runs throws.
     */
    lateinit var binding: VestBaseFragmentOpenRedPacketBinding

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        binding = VestBaseFragmentOpenRedPacketBinding.inflate(
            inflater,
            container,
            false
        )
        return binding
    }

    override fun createObserver(): ReactiveFragmentResultObserver<Int> = BtnInterfaceObserver(this)

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // 设置按钮文本和点击监听器
        arguments?.getInt("param_gold")

        // Inside apply, this is the binding, so the fragment must be passed as
        // this@RedPacketFragment.
        binding.apply {
            // 关闭按钮
            btnClose.setOnClickListener(RedPacketClickListener( 0, this@RedPacketFragment))

            // 副标题文本，高亮数字部分
            redPacketSubTitle.text = "拆开最高获得5元".highlightFirst("5", 40, Color.parseColor(""), false)

            // 打开红包按钮
            btnOpen.setOnClickListener(RedPacketClickListener( 1, this@RedPacketFragment))
        }

    }



    override fun isDismissOnTouchOutside(): Boolean = false

    override fun onDismissed() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
