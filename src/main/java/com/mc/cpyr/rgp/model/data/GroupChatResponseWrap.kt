/*
 * Serializable typed response envelope carrying a list of SessionInfo as payload.
 */
package com.mc.cpyr.rgp.model.data

import app.message.model.ApiResponse2
import app.message.model.SessionInfo
import java.io.Serializable

class GroupChatResponseWrap : ApiResponse2<List<SessionInfo>>(), Serializable
