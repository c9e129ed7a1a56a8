/*
 * Serializable typed response envelope carrying a RedTicketInfo as its payload.
 */
package com.mc.cpyr.rgp.model.data

import app.message.model.ApiResponse2
import app.message.model.RedTicketInfo
import java.io.Serializable

class WalletResponseWrap : ApiResponse2<RedTicketInfo>(), Serializable
