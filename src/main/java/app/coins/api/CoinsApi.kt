package app.coins.api

import app.reward.config.ActivityConfig
import app.reward.config.AdRequestParams
import app.reward.config.ApiResult
import app.reward.config.RewardProgress
import app.reward.config.RewardResult
import app.reward.config.VideoResponse
import app.reward.config.WithdrawListResponse
import app.reward.config.WithdrawResponse
import retrofit2.http.POST as o0O00o_2
import retrofit2.http.Body as oO0oo0OO
import retrofit2.http.Query as oOoOo0OO_2
import okhttp3.RequestBody

interface CoinsApi {
    @o0O00o_2("coins/Appcfg/v4")
    suspend fun getAppConfig(@oO0oo0OO requestBody: RequestBody): ApiResult<ActivityConfig>

    @o0O00o_2("coins/Query/v4")
    suspend fun queryCoins(@oO0oo0OO requestBody: RequestBody): ApiResult<RewardProgress>

    @o0O00o_2("coins/Coinscfg/v4")
    suspend fun getCoinsConfig(@oO0oo0OO requestBody: RequestBody): WithdrawListResponse

    @o0O00o_2("coins/Withdraw/v4")
    suspend fun withdrawCoins(@oO0oo0OO requestBody: RequestBody): RewardResult

    @o0O00o_2("coins/Deduct/v4")
    suspend fun deductCoins(@oO0oo0OO requestBody: RequestBody): WithdrawResponse

    @o0O00o_2("coins/History/v4")
    suspend fun getHistory(@oO0oo0OO requestBody: RequestBody): WithdrawResponse

    @o0O00o_2("coins/getVideoW/v4")
    suspend fun getVideoReward(@oO0oo0OO requestBody: RequestBody): VideoResponse

    @o0O00o_2("coins/dailyReward/v4")
    suspend fun claimDailyReward(@oOoOo0OO_2("value") value: String): WithdrawResponse

    @o0O00o_2("coins/welfare/v4")
    suspend fun getWelfare(@oOoOo0OO_2("value") value: String): AdRequestParams

    @o0O00o_2("coins/getCon/v4")
    suspend fun getContent(@oO0oo0OO requestBody: RequestBody): ApiResult<String>
}
