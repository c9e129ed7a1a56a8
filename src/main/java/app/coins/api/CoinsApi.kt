/*
 * Declares the coins service's Retrofit endpoints as suspend functions, so callers await each POST
 * from a coroutine and Gson, set up in CoinsApiProvider, maps each reply into the named response
 * type. Most calls take a prebuilt RequestBody, which callers build from the request models in
 * app.coins.model. Two calls send only a string in the query parameter value.
 */
package app.coins.api

import app.reward.config.ActivityConfig
import app.reward.config.AdRequestParams
import app.reward.config.ApiResult
import app.reward.config.RewardProgress
import app.reward.config.RewardResult
import app.reward.config.VideoResponse
import app.reward.config.WithdrawListResponse
import app.reward.config.WithdrawResponse
import retrofit2.http.POST
import retrofit2.http.Body
import retrofit2.http.Query
import okhttp3.RequestBody

interface CoinsApi {
    @POST("coins/Appcfg/v4")
    suspend fun getAppConfig(@Body requestBody: RequestBody): ApiResult<ActivityConfig>

    @POST("coins/Query/v4")
    suspend fun queryCoins(@Body requestBody: RequestBody): ApiResult<RewardProgress>

    @POST("coins/Coinscfg/v4")
    suspend fun getCoinsConfig(@Body requestBody: RequestBody): WithdrawListResponse

    @POST("coins/Withdraw/v4")
    suspend fun withdrawCoins(@Body requestBody: RequestBody): RewardResult

    @POST("coins/Deduct/v4")
    suspend fun deductCoins(@Body requestBody: RequestBody): WithdrawResponse

    @POST("coins/History/v4")
    suspend fun getHistory(@Body requestBody: RequestBody): WithdrawResponse

    @POST("coins/getVideoW/v4")
    suspend fun getVideoReward(@Body requestBody: RequestBody): VideoResponse

    /**
     * Unlike most endpoints, the payload travels as the query parameter value, and the POST has no
     * body.
     */
    @POST("coins/dailyReward/v4")
    suspend fun claimDailyReward(@Query("value") value: String): WithdrawResponse

    @POST("coins/welfare/v4")
    suspend fun getWelfare(@Query("value") value: String): AdRequestParams

    @POST("coins/getCon/v4")
    suspend fun getContent(@Body requestBody: RequestBody): ApiResult<String>
}
