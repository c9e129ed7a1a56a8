/*
 * Hosts a web screen reached through a router path and fills two containers with router-built
 * fragments. On creation it reads navigation parameters from the shared parameter store, closes at
 * once if they are missing, and stores them again under a second key before adding the fragments.
 * The view model keeps a pending file-chooser callback, which onActivityResult answers with the
 * picked URI or null and then clears.
 */
package app.web

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import androidx.fragment.app.Fragment
import app.base.ui.HomeAdCallback
import app.base.common.ui.page.store.ValueStore as ParamStore
import app.web.bridge.webview.WebClientController as WebViewModel
import app.web.bridge.webview.PageNavigator.NavigationParams as WebPageParams
import app.strings.StringDecoder as StringCipher
import net.qgandroidvmk.dchctsapple.R
import app.strings.StringDecoder as oOoOoO0O

@Route(path = "/pipe/page/web")
class WebPageActivity : HomeAdCallback() {
    val noticeContainerId: Int = R.id.settle_cash_notice
    val promptContainerId: Int = R.id.debt_prompt_container

    init {
        // The decoded value is not used.
        StringCipher.decode(byteArrayOf(), 96)
    }

    override fun initBinding() {
        setContentView(R.layout.activity_web)
    }

    /**
     * NewInstanceFactory needs a no-argument constructor, and the instance is scoped to this
     * activity.
     */
    val viewModel: WebViewModel by lazy {
        ViewModelProvider(this, ViewModelProvider.NewInstanceFactory()).get(WebViewModel::class.java)
    }

    /**
     * Adds instead of replacing, so repeated calls on one container stack fragments. The commit
     * runs later, not immediately.
     */
    fun showFragment(fragment: Fragment, containerId: Int) {
        val transaction = supportFragmentManager.beginTransaction()
        transaction.add(containerId, fragment, null)
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
        transaction.commit()
    }

    // Creates the shared parameter store on first use.
    private fun paramStore(): ParamStore {
        if (ParamStore.instance == null) {
            ParamStore.instance = ParamStore()
        }
        return ParamStore.instance!!
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // On RESULT_OK, only a matching request code settles the callback. Cancellation answers
        // any pending callback with null, whatever the request code.
        when (resultCode) {
            RESULT_OK -> {
                if (requestCode == viewModel.fileChooserRequestCode) {
                    viewModel.fileUri?.let {
                        val uri = if (data == null || resultCode != RESULT_OK) null else data.data
                        // The callback gets a one-element array, or null when the result carried
                        // no data URI.
                        it.onReceiveValue(if (uri == null) null else arrayOf(uri))
                    }
                    // Clearing the callback keeps a later result from answering it again.
                    viewModel.fileUri = null
                }
            }
            RESULT_CANCELED -> {
                viewModel.fileUri?.onReceiveValue(null)
                viewModel.fileUri = null
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The safe cast turns a missing entry, or one of another type, into null, which ends the
        // activity.
        val params = paramStore().getValue(oOoOoO0O.decode(byteArrayOf(), 226)) as? WebPageParams
        if (params == null) {
            finish()
            return
        }
        paramStore().put(oOoOoO0O.decode(byteArrayOf(), 90), params)

        val noticeFragment = ARouter.getInstance()
            .build(StringCipher.decode(byteArrayOf(), 117))
            .navigation() as Fragment
        val promptFragment = ARouter.getInstance()
            .build(oOoOoO0O.decode(byteArrayOf(), 130))
            .navigation() as Fragment
        // Each container gets its own fragment. The casts above throw if the router returns
        // something other than a Fragment.
        showFragment(noticeFragment, noticeContainerId)
        showFragment(promptFragment, promptContainerId)
    }
}
