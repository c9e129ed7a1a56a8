package com.mc.cpyr.rgp.model.data

import app.message.model.ApiResponse
import app.message.model.ChatConfig
import java.io.Serializable

class GroupMsgResponseWrap : ApiResponse<ChatConfig>(), Serializable
