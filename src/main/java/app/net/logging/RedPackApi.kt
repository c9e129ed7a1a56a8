package app.net.logging

import io.reactivex.rxjava3.core.Observable as Oooo000
import com.mc.cpyr.rgp.model.data.BindWxResponseWrap
import com.mc.cpyr.rgp.model.data.GroupChatResponseWrap
import com.mc.cpyr.rgp.model.data.GroupMsgResponseWrap
import com.mc.cpyr.rgp.model.data.QuickAwardResponseWrap
import com.mc.cpyr.rgp.model.data.UserEntityResponseWrap
import com.mc.cpyr.rgp.model.data.WalletResponseWrap
import com.mc.cpyr.rgp.model.data.WithdrawResponseWrap
import retrofit2.http.GET as o0oo0OoO
import retrofit2.http.Query as oOoOo0OO_2

/**
Endpoints of the red pack user and message services
 */
interface RedPackApi {

    /**
    Get the chat session
     */
    @o0oo0OoO("/redPackMsg/v1/get_session")
    suspend fun getSession(@oOoOo0OO_2("value") value: String): GroupChatResponseWrap

    /**
    Send a message
     */
    @o0oo0OoO("redPackMsg/v1/send_msg")
    fun sendMsg(@oOoOo0OO_2("value") value: String): Oooo000<GroupMsgResponseWrap>

    /**
    Guest login
     */
    @o0oo0OoO("/redPackUser/v5/guest_login")
    suspend fun guestLogin(@oOoOo0OO_2("value") value: String): UserEntityResponseWrap

    /**
    Quick award
     */
    @o0oo0OoO("/redPackUser/v5/quick_award_common")
    suspend fun quickAward(@oOoOo0OO_2("value") value: String): QuickAwardResponseWrap

    /**
    Bind the wx account
     */
    @o0oo0OoO("/redPackUser/v5/bind_wx")
    suspend fun bindWx(@oOoOo0OO_2("value") value: String): BindWxResponseWrap

    /**
    Cash out
     */
    @o0oo0OoO("/redPackUser/v5/withdraw")
    suspend fun withdraw(@oOoOo0OO_2("value") value: String): WithdrawResponseWrap

    /**
    query wallet
     */
    @o0oo0OoO("/redPackUser/v5/wallet")
    suspend fun getWallet(@oOoOo0OO_2("value") value: String): WalletResponseWrap

    /**
    wx login
     */
    @o0oo0OoO("/redPackUser/v5/wx_login")
    suspend fun wxLogin(@oOoOo0OO_2("value") value: String): UserEntityResponseWrap

    /**
    Get the user
     */
    @o0oo0OoO("/redPackUser/v5/get_user")
    suspend fun getUser(@oOoOo0OO_2("value") value: String): UserEntityResponseWrap
}
