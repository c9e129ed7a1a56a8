package app.message.model

import app.net.api.SessionRepository
import com.google.gson.annotations.SerializedName as BonusConfig

/**
 * 用户凭证
 */
class UserCredentials : BubbleConfig() {

    @BonusConfig("userid")
    private val userId: String = SessionRepository.loadSession()?.userid ?: ""

    @BonusConfig("apiToken")
    private val apiToken: String = SessionRepository.loadSession()?.apiToken ?: ""
}
