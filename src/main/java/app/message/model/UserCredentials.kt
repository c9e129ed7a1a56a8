/*
 * Adds the stored session's user id and API token to BubbleConfig, serialized as userid and
 * apiToken.
 */
package app.message.model

import app.net.api.SessionRepository
import com.google.gson.annotations.SerializedName

/**
 * 用户凭证
 */
class UserCredentials : BubbleConfig() {

    /**
     * Each field reads the session separately at construction and falls back to empty when none
     * loads.
     */
    @SerializedName("userid")
    private val userId: String = SessionRepository.loadSession()?.userid ?: ""

    @SerializedName("apiToken")
    private val apiToken: String = SessionRepository.loadSession()?.apiToken ?: ""
}
