/*
 * Serializable typed response envelope carrying a UserInfo as its payload.
 */
package com.mc.cpyr.rgp.model.data

import app.message.model.ApiResponse2
import app.message.model.UserInfo
import java.io.Serializable

class UserEntityResponseWrap : ApiResponse2<UserInfo>(), Serializable
