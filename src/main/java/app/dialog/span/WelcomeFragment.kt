/*
 * Shows a welcome dialog that the user must either accept or put off, with a title, linked privacy
 * text and a list of link entries. onCreate makes the dialog non-cancelable. onCreateView inflates
 * the binding and wires both buttons. onActivityCreated then reports an analytics event, attaches
 * the ViewModel, fills its title and privacy fields, and sets up the terms text and RecyclerView.
 * The binding is assigned in onCreateView, so onActivityCreated can only run safely after it.
 * Accepting records one timestamp in two stores and pauses ForwardingProvider; both buttons report
 * a dialog result before dismissing.
 */
package app.dialog.span

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.common.base.util.storage.kv.SessionStore
import app.common.core.base.dialog.BaseDialogFragment
import app.common.core.base.ui.list.BaseListAdapter
import app.common.core.base.ui.list.BaseViewHolder
import app.base.core.common.di.holder.AppComponentHolder
import app.common.ui.OptionFlags
import app.prefs.PrefsStore
import app.home.ui.databinding.ItemBinding
import app.home.ui.databinding.WelcomeBinding
import app.bootstrap.EventBroadcaster
import app.bootstrap.SdkBootstrap
import app.cache.ForwardingProvider
import app.strings.StringDecoder
import kotlin.math.roundToInt
import app.strings.StringDecoder as TextDecoder
import net.qgandroidvmk.dchctsapple.R

/**
 * 欢迎引导页Fragment
 *
 * 功能：
 * 1. 显示应用欢迎界面
 * 2. 展示链接文本和列表项
 * 3. 提供同意和稍后选项
 * 4. 使用MVVM架构和数据绑定
 * 5. 支持埋点事件上报
 */
class WelcomeFragment : BaseDialogFragment() {

    // 使用数据绑定获取布局组件
    lateinit var binding: WelcomeBinding

    // 延迟初始化ViewModel实例，使用ViewModelProvider创建
    private val viewModel by lazy {
        // The ViewModel is scoped to the host activity, so it outlives a re-created dialog and is
        // shared with other users of that activity. Being lazy, its first access must come after
        // attach, because requireActivity throws before that. NewInstanceFactory needs a public
        // no-argument constructor on LinkedTextBuilder.
        ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory())
            .get(LinkedTextBuilder::class.java)
    }

    /**
     * 创建并返回Fragment的布局视图
     * @param inflater 布局填充器
     * @param container 父容器
     * @return 数据绑定视图
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewDataBinding {
        // attachToParent is false because the dialog host adds the returned root itself. The also
        // block stores the binding for the later lifecycle callbacks, and the apply block then
        // wires the buttons on the same instance.
        return DataBindingUtil.inflate<WelcomeBinding>(
            inflater,
            R.layout.open__layout_welcome1,
            container,
            false
        ).also {
            // 保存绑定实例以便后续使用
            binding = it
        }.apply {
            // 设置接受按钮点击事件
            acceptButton.setOnClickListener {
                // The positive result is reported before the acceptance time is recorded. A single
                // currentTimestamp is then written to both stores, so PrefsStore and SessionStore
                // hold the same value.
                dismissWithResult(DialogInterface.BUTTON_POSITIVE)

                // 记录用户同意的时间
                val currentTimestamp = System.currentTimeMillis()
                PrefsStore.getInstance().storeLongThird(currentTimestamp)
                SessionStore.put(
                    StringDecoder.decode(byteArrayOf(), 126),
                    currentTimestamp
                )
                // ForwardingProvider is paused while the dialog is still showing, just before
                // dismissAllowingStateLoss closes it. dismissAllowingStateLoss lets the close go
                // through even after the host has saved its state.
                ForwardingProvider.pause()
                // 关闭当前对话框
                dismissAllowingStateLoss()
            }
            // 设置稍后按钮点击事件
            laterButton.setOnClickListener {
                // 埋点
                EventBroadcaster.dispatchEvent(
                    StringDecoder.decode(byteArrayOf(), 111),
                    mapOf(TextDecoder.decode(byteArrayOf(), 210) to StringDecoder.decode(byteArrayOf(), 32))
                )
                // The deferral path first sends its analytics event, then reports the negative
                // result. It records no timestamp and does not touch ForwardingProvider.
                dismissWithResult(DialogInterface.BUTTON_NEGATIVE)
                // 关闭当前对话框
                dismissAllowingStateLoss()
            }
        }
    }

    /**
     * 设置对话框高度为屏幕高度的80%
     * @return 对话框高度（像素）
     */
    override fun getDialogHeight(): Int {
        // The height is rounded rather than truncated. For example, a 2341 px screen gives 1872.8,
        // which becomes 1873; a 2400 px screen gives exactly 1920.
        return (OptionFlags.getScreenHeight() * 0.8f).roundToInt()
    }

    /**
     * 视图创建后的回调
     * 设置UI内容和事件
     * @param savedInstanceState 保存的实例状态
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        // The analytics event is sent each time this callback runs, including when the dialog is
        // re-created. The ViewModel is bound before its fields are set, so the layout sees every
        // update.
        super.onActivityCreated(savedInstanceState)

        // 埋点
        EventBroadcaster.dispatchEvent(
            StringDecoder.decode(byteArrayOf(), 12),
            mapOf(StringDecoder.decode(byteArrayOf(), 31) to StringDecoder.decode(byteArrayOf(), 32))
        )

        // 绑定ViewModel到视图
        binding.viewModel = viewModel

        // 设置ViewModel中的文本
        viewModel.apply {
            // 设置主标题，包含应用名称
            welcomeTitle.oo00O0OO("${StringDecoder.decode(byteArrayOf(), 148)}${SdkBootstrap.appName}")

            // 构建并设置链接文本
            val linkedText = buildLinkedText(AppComponentHolder.getString(R.string.via))
            // The privacy string resource is passed through buildLinkedText, and the result is
            // stored in the ViewModel. The terms view below is given LinkMovementMethod, which is
            // what makes the link spans in the bound text respond to taps.
            privacyText.oo00O0OO(linkedText)
        }

        // 配置链接文本和列表
        binding.termsView.apply {
            // 设置为可点击的文本视图
            movementMethod = LinkMovementMethod.getInstance()

            // 列表项标识
            val linkTags = arrayOf<String>()

            // 为每个标识构建列表项
            val linkSpecs = linkTags.map { tag ->
                val application = AppComponentHolder.baseAppComponent.application()
                // Each tag is compared in turn against the decoded strings, and the first match
                // picks its icon and two string resources. Every tag yields exactly one LinkSpec,
                // so the list has as many rows as there are tags.
                when (tag) {
                    StringDecoder.decode(byteArrayOf(), 141) -> {
                        // The arguments are, in order, an icon resource, two strings read through
                        // the application context and the matched tag.
                        LinkSpec(
                            R.mipmap.hu,
                            application.getString(R.string.zyy),
                            application.getString(R.string.k1c),
                            tag
                        )
                    }

                    StringDecoder.decode(byteArrayOf(), 5) -> {
                        LinkSpec(
                            R.mipmap.d7b,
                            application.getString(R.string.jnl),
                            application.getString(R.string.ojr),
                            tag
                        )
                    }

                    StringDecoder.decode(byteArrayOf(), 191) -> {
                        LinkSpec(
                            R.mipmap.r5,
                            application.getString(R.string.oz),
                            application.getString(R.string.yjg),
                            tag
                        )
                    }

                    else -> {
                        // A tag that matches no branch still produces a row: icon 0, two empty
                        // strings and the original tag.
                        LinkSpec(
                            0, "", "", tag
                        )
                    }
                }
            }

            // 配置RecyclerView来显示列表项
            binding.recyclerView.let { recyclerView ->
                // 使用LinearLayoutManager垂直显示项目
                recyclerView.layoutManager = LinearLayoutManager(requireContext())
                // 设置适配器以显示列表项
                recyclerView.adapter = ItemAdapter(requireContext(), linkSpecs.toList())
            }
        }
    }

    /**
     * Fragment创建时的回调
     * 设置对话框不可取消
     * @param savedInstanceState 保存的实例状态
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        // isCancelable is set right after super, so back presses and outside touches cannot
        // dismiss the dialog. Only the two buttons close it.
        super.onCreate(savedInstanceState)
        // 设置对话框不可取消，用户必须做出选择
        isCancelable = false
    }

    /**
     * 视图销毁时的回调
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onDismissCleanup() {
    }

    /**
     * 欢迎页列表适配器
     * @param context 上下文
     * @param linkSpecs 列表项数据
     */
    class ItemAdapter(context: Context, linkSpecs: List<LinkSpec>) :
        BaseListAdapter<ItemViewHolder, LinkSpec>(context, linkSpecs) {

        // 创建视图持有者
        override fun onCreateViewHolder(
            parent: ViewGroup, viewType: Int
        ): ItemViewHolder {
            // The row is inflated against the parent for its layout params, but not attached,
            // because RecyclerView attaches holders itself.
            return ItemViewHolder(
                DataBindingUtil.inflate<ItemBinding>(
                    inflater,
                    R.layout.ao4,
                    parent,
                    false
                )
            )
        }

        // 绑定数据到视图持有者
        override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
            // getItem returns a nullable value; when it is null, the holder is not bound for that
            // position.
            getItem(position)?.let {
                // bindItem calls executePendingBindings, so the row shows its data right away
                // instead of on the next frame, before it is measured.
                holder.bindItem(it)
            }
        }
    }

    /**
     * 视图持有者
     * 管理单个列表项的UI元素
     * @param itemBinding 项目视图绑定
     */
    class ItemViewHolder(itemBinding: ItemBinding) :
        BaseViewHolder(itemBinding) {

        /**
         * 绑定数据到视图
         * @param item 列表项数据
         */
        fun bindItem(item: LinkSpec) {
            (binding as ItemBinding).setItem(item)
            (binding as ItemBinding).executePendingBindings()
        }

        /**
         * This generic entry point casts to LinkSpec. A null item or one of another type throws
         * instead of binding.
         */
        override fun bind(item: Any?, position: Int) {
            bindItem(item as LinkSpec)
        }
    }

    companion object {
    }
}
