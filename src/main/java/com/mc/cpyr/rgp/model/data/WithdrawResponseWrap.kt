/*
 * Serializable typed response envelope carrying a WithdrawResult as its payload.
 */
package com.mc.cpyr.rgp.model.data

import app.message.model.ApiResponse2
import app.message.model.WithdrawResult
import java.io.Serializable

class WithdrawResponseWrap : ApiResponse2<WithdrawResult>(), Serializable
