package app.kinetic.sdk.store.extra

import app.common.base.util.storage.kv.SessionStore

/** The SDK's extra parameters (SharedPreferences "sdk_extra"; put stores text). */
object ExtraStore : SessionStore("sdk_extra")
