package app.message.model

import app.message.model.UserInfo as SessionCredentials
import app.net.api.SessionRepository
import com.google.gson.annotations.SerializedName as ConfigKey

/**
 * Pairs caller-supplied head, nickName and openid with the stored session's user id and API token,
 * all as Gson-serialized fields.
 */
class UserInfo2(
    @field:ConfigKey("head")
    private var head: String,
    @field:ConfigKey("nickName")
    private var nickName: String,
    @field:ConfigKey("openid")
    private var openId: String
) : BubbleConfig() {
    @field:ConfigKey("userid")
    private var userId: String

    @field:ConfigKey("apiToken")
    private var apiToken: String

    init {
        val repository = SessionRepository
        val session: SessionCredentials? = repository.loadSession()
        // A missing session or a null userid becomes an empty string. apiToken comes from a second
        // loadSession call with the same fallback.
        userId = if (session != null) {
            session.userid ?: ""
        } else {
            ""
        }
        apiToken = repository.loadSession()?.apiToken ?: ""
    }
}
