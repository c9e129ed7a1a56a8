/*
 * Collects the project id and the stored session's user id and API token into Gson-serialized
 * fields. All three are read once, when the object is constructed.
 */
package app.message.model

import app.message.model.UserInfo as SessionCredentials
import app.bootstrap.SdkBootstrap
import app.net.api.SessionRepository
import com.google.gson.annotations.SerializedName as ConfigKey

class AuthParams : BubbleConfig() {
    @field:ConfigKey("pid")
    private var pid: String = SdkBootstrap.getProjectId()

    @field:ConfigKey("userid")
    private var userId: String

    @field:ConfigKey("apiToken")
    private var apiToken: String

    init {
        val repository = SessionRepository
        val session: SessionCredentials? = repository.loadSession()
        // No session, or a session with a null userid, gives an empty string. The token is read
        // through a second loadSession call and falls back to an empty string the same way.
        userId = if (session != null) {
            session.userid ?: ""
        } else {
            ""
        }
        apiToken = repository.loadSession()?.apiToken ?: ""
    }
}
