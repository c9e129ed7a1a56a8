package shared.core.state.values

import common.state.BindingState

/** Holds a shared float state (observable), made on first use. */
class FloatStateProvider private constructor() {

    val floatState = BindingState<Float>()

    companion object {
        val instance: FloatStateProvider by lazy { FloatStateProvider() }
    }
}
