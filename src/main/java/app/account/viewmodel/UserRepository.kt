package app.account.viewmodel

import app.message.model.UserInfo
import app.net.api.SessionRepository

/** The signed-in rpg user, as the session keeps it. */
class UserRepository(private val session: SessionRepository = SessionRepository) {

    fun getUser(): SignedInUser = SignedInUser(session.loadSession())
}

/** The signed-in user's facts ([userInfo]; null when no one is signed in). */
class SignedInUser(val userInfo: UserInfo?)
