package com.cc.bb.apacket11.body.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.binding.layout.ProfileFormBinding
import app.body.model.BodyData
import app.body.viewmodel.BodyViewModel
import com.alibaba.android.arouter.facade.annotation.Route
import com.mc.cpyr.running.common.widgets.TextToolbar
import common.store.doc.DocStore
import net.qgandroidvmk.dchctsapple.R

/**
 * The walk home's body data page (flagged skin): the stored gender, birth year, height and weight
 * ([BodyViewModel], store "body:db") in its choices and inputs; the action button stores what they
 * hold. The gender is the checked choice's place in the group (0 Male, 1 Female), null when none is.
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
        view.findViewById<TextToolbar>(R.id.r1r)!!.setBackClickListener { requireActivity().finish() }
        val genderGroup = view.findViewById<RadioGroup>(R.id.ruf)!!
        viewModel.genderLiveData.observe(viewLifecycleOwner) { gender ->
            (genderGroup.getChildAt(gender ?: -1) as? RadioButton)?.isChecked = true
        }
        binding.actionButton.setOnClickListener {
            val checked = genderGroup.indexOfChild(genderGroup.findViewById(genderGroup.checkedRadioButtonId))
            val data = BodyData(
                checked.takeIf { it >= 0 },
                binding.birthInput.text.toString().toIntOrNull(),
                binding.heightInput.text.toString().toIntOrNull(),
                binding.weightInput.text.toString().toIntOrNull()
            )
            DocStore.saveObject("body:db", data).subscribe({ viewModel.bodyData = data }, { })
        }
    }
}
