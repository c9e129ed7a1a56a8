/*
 * Base Gson-mapped response holding private errcode and errmsg values for subclasses.
 */
package app.oauth.user

import com.google.gson.annotations.SerializedName as ConfigKey

open class ApiResponse(@field:ConfigKey("errcode") private val errCode: Int? = 0,
                       @field:ConfigKey("errmsg") private val errMsg: String? = "")
