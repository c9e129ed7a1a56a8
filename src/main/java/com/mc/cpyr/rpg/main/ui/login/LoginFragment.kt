/*
 * Login screen that starts either a WeChat token login or a guest login, and only lets either
 * begin when the agreement checkbox is checked. The fragment takes its LoginViewModel from the
 * host activity, so the model outlives the fragment's view. Two observed state streams on that
 * model show or hide the loading indicator, toast errors, and on success route to another page and
 * finish the activity. View setup and each login click also send an event through
 * EventBroadcaster.
 */
package com.mc.cpyr.rpg.main.ui.login

import android.app.Activity
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import app.bootstrap.EventBroadcaster
import app.common.ui.ext.AdManager
import app.viewmodel.flow.ViewModelBase as BaseViewModel
import app.base.common.scope.launchScope
import app.crash.CrashInfo
import com.game.core.base.ui.fragment.BaseBindingFragment
import com.game.core.login.ui.layout.BonusConfig
import app.account.viewmodel.LoginCollector
import app.account.viewmodel.LoginViewModel
import app.rpg.main.ui.page.viewmodel.ViewModelFactory as LoginViewModelFactory
import app.login.pay.LoginWxListener
import com.mc.cpyr.wxsdk.WXManager
import app.strings.StringDecoder
import net.qgandroidvmk.dchctsapple.R
import app.strings.StringDecoder as oOoOoO0O

/**
 * Registers this fragment under a path so ARouter can create it by that string instead of by
 * class.
 */
@Route(path = "/rpg/fragment/login")
class LoginFragment : BaseBindingFragment(), View.OnClickListener {


    override fun getLayoutId(): Int {
        return R.layout.gco
    }

    override fun releaseResources() {

    }

    override fun initData() {

    }

    override fun createViewModel(): BaseViewModel {
        // Scoping the provider to requireActivity() makes the fragment share the activity's
        // LoginViewModel instance; it throws if the fragment is not attached.
        return ViewModelProvider(requireActivity(), LoginViewModelFactory()).get(LoginViewModel::class.java);
    }

    override fun observeViewModel() {
        super.observeViewModel()
        //观察登录状态
        viewModel<LoginViewModel>().loginError.observe(this) {
            if (it.isLoading()) {
                showLoading("")
            } else if (it.isSuccess()) {
                hideLoading()
                navigateAndFinish(this)
            } else if (it.isError()) {
                AdManager.showToast(this, it.errorMessage.toString())
                hideLoading()
            }
        }
        //观察登录状态
        viewModel<LoginViewModel>().loginState.observe(this) {
            if (it.isLoading()) {
                showLoading("")
            } else if (it.isSuccess()) {
                hideLoading()
                navigateAndFinish(this)
            } else if (it.isError()) {
                AdManager.showToast(this, it.errorMessage.toString())
                hideLoading()
            }
        }
    }

    override fun initViews() {
        (binding as BonusConfig).wxLoginButton.setOnClickListener(this)
        (binding as BonusConfig).crashButton.setOnClickListener(this)
        (binding as BonusConfig).guestLoginButton.setOnClickListener(this)
        EventBroadcaster.send(oOoOoO0O.decode(byteArrayOf(), 35))
    }


    override fun onClick(v: View) {
        if (v == (binding as BonusConfig).wxLoginButton) {
            EventBroadcaster.send(StringDecoder.decode(byteArrayOf(), 44))
            // When the box is unchecked, only a toast is shown and no login starts.
            if ((binding as BonusConfig).agreementCheckBox.isChecked) {
                showLoading(oOoOoO0O.decode(byteArrayOf(), 58))
                // The loading indicator is shown before the token request, and the request is
                // handed a listener built from this fragment.
                WXManager(requireActivity(), this).loadToken(LoginWxListener(this), true)
            } else {
                AdManager.showToast(this, StringDecoder.decode(byteArrayOf(), 81))
            }
        } else if (v == (binding as BonusConfig).guestLoginButton) {
            EventBroadcaster.send(oOoOoO0O.decode(byteArrayOf(), 222))
            if ((binding as BonusConfig).agreementCheckBox.isChecked) {
                val loginViewModel = viewModel<LoginViewModel>()
                // The guest login runs in the view model's scope, and its outcome reaches the
                // observers set up in observeViewModel.
                loginViewModel.launchScope(LoginCollector(loginViewModel, null))
            } else {
                AdManager.showToast(this, oOoOoO0O.decode(byteArrayOf(), 111))
            }
        } else if (v == (binding as BonusConfig).crashButton) {
            //虚拟闪退
            CrashInfo.reportCrash()
        }
    }
    companion object {
        private fun navigateAndFinish(baseFragment: LoginFragment) {
            EventBroadcaster.send(StringDecoder.decode(byteArrayOf(), 164))
            val activity = baseFragment.activity
            // The is-check also rejects a null activity, so a detached fragment neither navigates
            // nor finishes; finishing removes the login activity after the new page is opened.
            if (activity is Activity) {
                ARouter.getInstance().build(oOoOoO0O.decode(byteArrayOf(), 158)).navigation()
                activity.finish()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
