/*
 * A sign-in page. The view model is created in onCreate, the binding over the inflated layout in
 * onCreateView, and onViewCreated attaches a SaveListener to the sign-in button. On a click the
 * listener runs SaveSignInAction, built on the listener itself with the argument 0. It then shows
 * a SignInTipsFragment dialog through the fragment's child fragment manager.
 */
package com.cc.bb.apacket11.signIn.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.binding.layout.NewSignInFragmentHomeBinding
import app.product.main.earlybird.signin.vm.GetUpEarlyViewModel
import app.signin.ui.SaveSignInAction
import app.signin.ui.tips.SignInTipsFragment
import com.alibaba.android.arouter.facade.annotation.Route
import net.qgandroidvmk.dchctsapple.R

/**
 * The walk home's get-up-early page (flagged skin): its sign-in button ([SaveListener]) stores
 * today's sign-in with the stored ones ([GetUpEarlyViewModel], "morning:sign:in:db") and shows the
 * success tips.
 */
@Route(path = "/new/morning/page/signIn")
class GetUpEarlyFragment : Fragment() {

    lateinit var binding: NewSignInFragmentHomeBinding

    lateinit var vm: GetUpEarlyViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate rather than lazily, so vm is ready before any view callback and outlives
        // view recreation. Reading it before onCreate throws, because it is lateinit.
        vm = ViewModelProvider(this, ViewModelProvider.NewInstanceFactory()).get(GetUpEarlyViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = NewSignInFragmentHomeBinding(null, inflater.inflate(R.layout.ko3, container, false))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.lifecycleOwner = viewLifecycleOwner
        binding.signInButton.setOnClickListener(SaveListener(this))
    }

    /**
     * A nested class, not an inner one, so it reaches the fragment only through the `this$0`
     * passed in by onViewCreated.
     */
    class SaveListener(@JvmField val `this$0`: GetUpEarlyFragment) : View.OnClickListener {
        override fun onClick(view: View) {
            SaveSignInAction(this).invoke(0)
            // The dialog is shown on each click, right after invoke returns, with no check of its
            // outcome. Using the child manager ties the dialog to this fragment, and
            // "SignInTipsFragment" is its tag there.
            SignInTipsFragment().show(`this$0`.childFragmentManager, "SignInTipsFragment")
        }
    }
}
