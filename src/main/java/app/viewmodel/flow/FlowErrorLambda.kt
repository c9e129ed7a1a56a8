package app.viewmodel.flow

import kotlinx.coroutines.flow.FlowCollector

// Error handler of a flow: hands the error's message to the view model as an event.
class FlowErrorLambda<T>(val viewModel: ViewModelBase) : suspend (FlowCollector<T>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<T>, error: Throwable) {
        viewModel.eventData.post(EventSender(error.message))
    }
}
