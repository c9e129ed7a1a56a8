package app.session.core.holder.impl

import app.message.model.UserInfo
import app.net.api.SessionRepository
import app.ui.events.DeviceInfo

/** The app's current session: the signed-in user the app saved ([SessionRepository]). */
object SessionHolder {

    class Session(val user: UserInfo?) {
        /** The session's user signed the way the app signs its requests ([DeviceInfo.buildSignature]); empty without a user. */
        fun metaSignature(): String =
            user?.let { DeviceInfo.buildSignature(DeviceInfo.toKeyValuePairs(it).toMutableList()) } ?: ""
    }

    @JvmStatic
    fun current(): Session = Session(SessionRepository.loadSession())
}
