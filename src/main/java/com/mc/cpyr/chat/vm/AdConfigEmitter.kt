package com.mc.cpyr.chat.vm

import kotlinx.coroutines.flow.FlowCollector
import lib.core.base.common.app.config.AnswerConfig

class AdConfigEmitter : FlowCollector<AnswerConfig> {
    // collected values are ignored
    override suspend fun emit(value: AnswerConfig) {
    }
}
