package app.about.feed

import app.bootstrap.SdkBootstrap
import app.net.api.SessionRepository

/**
 * The user id the feed page's parameters carry. SdkBootstrap keeps none; the one user id the app
 * keeps is the signed-in session's (a guess).
 */
fun SdkBootstrap.getUserId(): String = SessionRepository.loadSession()?.userid.orEmpty()
