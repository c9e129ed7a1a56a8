package app.oauth.user

import app.data.json.annotation.ConfigKey

open class ApiResponse(@field:ConfigKey("errcode") private val errCode: Int? = 0,
                       @field:ConfigKey("errmsg") private val errMsg: String? = "")
