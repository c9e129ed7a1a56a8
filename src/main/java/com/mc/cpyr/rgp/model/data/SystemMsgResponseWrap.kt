package com.mc.cpyr.rgp.model.data

import app.message.model.ApiResponse
import java.io.Serializable

class SystemMsgResponseWrap : ApiResponse<Any>(), Serializable
