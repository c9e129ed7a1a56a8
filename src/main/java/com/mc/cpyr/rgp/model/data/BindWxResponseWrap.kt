/*
 * Serializable typed response envelope whose payload type is left as Any.
 */
package com.mc.cpyr.rgp.model.data

import app.message.model.ApiResponse2
import java.io.Serializable

class BindWxResponseWrap : ApiResponse2<Any>(), Serializable
