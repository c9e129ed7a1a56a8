/*
 * Drains the flow into a new AdConfigEmitter, suspending until the flow completes.
 */
package com.mc.cpyr.chat.vm

import kotlinx.coroutines.flow.Flow
import app.config.loader.AnswerConfig

internal suspend fun collectAdConfig(flow: Flow<AnswerConfig>) {
    flow.collect(AdConfigEmitter())
}
