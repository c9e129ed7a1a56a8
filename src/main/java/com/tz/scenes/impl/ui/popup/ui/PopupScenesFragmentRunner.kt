package com.tz.scenes.impl.ui.popup.ui

import app.base.common.util.flow.step.StepFlow

// Step run launched by PopupScenesFragment.onFirstVisible.
internal suspend fun runFlow(flow: StepFlow) {
    flow.execute()
}
