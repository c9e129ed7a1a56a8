package core.sdk.base.service.vip

/** Whether the user is a VIP. No VIP service exists in the app, so no user is one. */
object VipProviderManager {

    fun isVip(): Boolean = false
}
