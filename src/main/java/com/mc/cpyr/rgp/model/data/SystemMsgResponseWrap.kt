/*
 * Serializable typed response envelope whose payload type is left as Any.
 */
package com.mc.cpyr.rgp.model.data

import app.message.model.ApiResponse2 as ApiResponse
import java.io.Serializable

class SystemMsgResponseWrap : ApiResponse<Any>(), Serializable
