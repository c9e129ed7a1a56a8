/*
 * Serializable typed response envelope carrying a RewardInfo as its payload.
 */
package com.mc.cpyr.rgp.model.data

import app.message.model.ApiResponse2
import app.message.model.RewardInfo
import java.io.Serializable

class QuickAwardResponseWrap : ApiResponse2<RewardInfo>(), Serializable
