/*
 * Holds global layout ids, view ids and binder lambdas that other code can read or replace. The
 * init block fills all of them through initialize the first time the object is used. Each text
 * binder passes a non-null value's toString to setTextById and ignores null.
 */
package app.ui.view

import android.view.View

import net.qgandroidvmk.dchctsapple.R

/**
 *<p>Description:全局配置 view 的item的id</p>
 *
 */
object ViewConfig {

    //对话框布局资源
    var dialogLayoutId = -1

    //弹框item资源
    var itemLayoutId = -1

    //空view资源id集合
    var emptyViewIds = IntArray(0)

    var bindIds = IntArray(0)

    //文本绑定
    lateinit var contentBinder: (View, Any?) -> Unit


    lateinit var emptyBinder: (View, Any?) -> Unit

    //空方法绑定
    lateinit var noopBinder: (View, Any?) -> Unit

    init {
        initialize()
    }

    /**
     * Calling this again resets every field to these defaults, overwriting any values callers
     * assigned.
     */
    fun initialize() {
        dialogLayoutId = R.layout.e5z

        itemLayoutId = R.layout.hgi

        emptyViewIds = intArrayOf(R.id.emptyIv, R.id.emptyIv)

        bindIds = intArrayOf(R.id.a6i, R.id.a0m)

        emptyBinder = { view, value ->
            value?.let {
                setTextById(view, R.id.emptyIv, it.toString())
            }
        }


        contentBinder = { view, value ->
            value?.let {
                setTextById(view, R.id.a0m, it.toString())
            }
        }

        // Accepts any view and value and does nothing.
        noopBinder = { _, _ -> }
    }
}
