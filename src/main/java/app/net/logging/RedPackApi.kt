package app.net.logging

import io.reactivex.rxjava3.core.Observable
import com.mc.cpyr.rgp.model.data.BindWxResponseWrap
import com.mc.cpyr.rgp.model.data.GroupChatResponseWrap
import com.mc.cpyr.rgp.model.data.GroupMsgResponseWrap
import com.mc.cpyr.rgp.model.data.QuickAwardResponseWrap
import com.mc.cpyr.rgp.model.data.UserEntityResponseWrap
import com.mc.cpyr.rgp.model.data.WalletResponseWrap
import com.mc.cpyr.rgp.model.data.WithdrawResponseWrap
import retrofit2.http.GET
import retrofit2.http.Query

/**
Endpoints of the red pack user and message services
 */
interface RedPackApi {

    /**
    Get the chat session
     */
    @GET("/redPackMsg/v1/get_session")
    suspend fun getSession(@Query("value") value: String): GroupChatResponseWrap

    /**
    Send a message
     */
    @GET("redPackMsg/v1/send_msg")
    fun sendMsg(@Query("value") value: String): Observable<GroupMsgResponseWrap>

    /**
    Guest login
     */
    @GET("/redPackUser/v5/guest_login")
    suspend fun guestLogin(@Query("value") value: String): UserEntityResponseWrap

    /**
    Quick award
     */
    @GET("/redPackUser/v5/quick_award_common")
    suspend fun quickAward(@Query("value") value: String): QuickAwardResponseWrap

    /**
    Bind the wx account
     */
    @GET("/redPackUser/v5/bind_wx")
    suspend fun bindWx(@Query("value") value: String): BindWxResponseWrap

    /**
    Cash out
     */
    @GET("/redPackUser/v5/withdraw")
    suspend fun withdraw(@Query("value") value: String): WithdrawResponseWrap

    /**
    query wallet
     */
    @GET("/redPackUser/v5/wallet")
    suspend fun getWallet(@Query("value") value: String): WalletResponseWrap

    /**
    wx login
     */
    @GET("/redPackUser/v5/wx_login")
    suspend fun wxLogin(@Query("value") value: String): UserEntityResponseWrap

    /**
    Get the user
     */
    @GET("/redPackUser/v5/get_user")
    suspend fun getUser(@Query("value") value: String): UserEntityResponseWrap
}
