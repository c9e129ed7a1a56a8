/*
 * Serializable typed response envelope carrying a ChatConfig as its payload.
 */
package com.mc.cpyr.rgp.model.data

import app.message.model.ApiResponse2 as ApiResponse
import app.message.model.ChatConfig
import java.io.Serializable

class GroupMsgResponseWrap : ApiResponse<ChatConfig>(), Serializable
