package com.mc.cpyr.chat.vm

import kotlinx.coroutines.flow.Flow
import lib.core.base.common.app.config.AnswerConfig

internal suspend fun collectAdConfig(flow: Flow<AnswerConfig>) {
    flow.collect(AdConfigEmitter())
}
