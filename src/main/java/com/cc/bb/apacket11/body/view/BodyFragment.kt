package com.cc.bb.apacket11.body.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.binding.layout.ProfileFormBinding
import app.body.model.BodyData
import app.body.viewmodel.BodyViewModel
import com.alibaba.android.arouter.facade.annotation.Route
import common.store.doc.DocStore
import net.qgandroidvmk.dchctsapple.R

/**
 * The walk home's body data page (flagged skin): the stored birth year, height and weight
 * ([BodyViewModel], store "body:db") in its inputs; the action button stores what they hold.
 */
@Route(path = "/new/body/page/new/home")
class BodyFragment : Fragment() {

    lateinit var binding: ProfileFormBinding

    val viewModel: BodyViewModel by lazy {
        ViewModelProvider(this, ViewModelProvider.NewInstanceFactory()).get(BodyViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ProfileFormBinding(null, inflater.inflate(R.layout.dat, container, false))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setBodyViewModel(viewModel)
        binding.actionButton.setOnClickListener {
            val data = BodyData(
                viewModel.bodyData?.gender,
                binding.birthInput.text.toString().toIntOrNull(),
                binding.heightInput.text.toString().toIntOrNull(),
                binding.weightInput.text.toString().toIntOrNull()
            )
            DocStore.saveObject("body:db", data).subscribe({ viewModel.bodyData = data }, { })
        }
    }
}
