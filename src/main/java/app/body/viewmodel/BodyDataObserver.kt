/*
 * Takes each BodyData emission, stores it on the view model, then pushes each non-null field into
 * its matching holder through oo00O0OO.
 */
package app.body.viewmodel

import io.reactivex.rxjava3.functions.Consumer

import app.body.model.BodyData

class BodyDataObserver(private val viewModel: BodyViewModel) : Consumer<BodyData> {
    override fun accept(bodyData: BodyData) {
        // The snapshot is stored first, so the view model keeps even an all-null emission.
        viewModel.bodyData = bodyData
        // A null field is skipped rather than pushed, so its holder keeps its earlier value.
        if (viewModel.bodyData?.gender != null) {
            viewModel.genderLiveData.oo00O0OO(viewModel.bodyData?.gender!!)
        }
        if (viewModel.bodyData?.birth != null) {
            viewModel.birthLiveData.oo00O0OO(viewModel.bodyData?.birth!!)
        }
        if (viewModel.bodyData?.height != null) {
            viewModel.heightLiveData.oo00O0OO(viewModel.bodyData?.height!!)
        }
        if (viewModel.bodyData?.weight != null) {
            viewModel.weightLiveData.oo00O0OO(viewModel.bodyData?.weight!!)
        }
    }
}
