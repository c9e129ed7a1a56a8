/*
 * Serves as collectAdConfig's collector, so collecting just runs the upstream flow to completion.
 */
package com.mc.cpyr.chat.vm

import kotlinx.coroutines.flow.FlowCollector
import app.config.loader.AnswerConfig

class AdConfigEmitter : FlowCollector<AnswerConfig> {
    // collected values are ignored
    override suspend fun emit(value: AnswerConfig) {
    }
}
