package app.config.loader

import app.network.request.ActivityApi
import app.reward.config.ApiResult
import app.reward.config.RewardResult

// The names ConfigInitializer and ConfigLoader use for the coin claim's parts.

/** The coin-claim config object (its coins API, loading flag and tracker). */
typealias AppConfig = AnswerConfig

typealias UpdateBalanceCallback = AnswerConfig.UpdateBalanceCallback

/** The result a claim waits for: the ad-ecpm report's answer, the API's one answer whose data is a String. */
suspend fun ActivityApi.fetchResult(): ApiResult<String> = fetchEcpm()

/** The coin claim: [type] (a GoldType's value), [coins], [isDouble] and [timestamp], as BalanceUpdate sends them. */
suspend fun ActivityApi.requestReward(type: String, coins: String, isDouble: String, timestamp: String): RewardResult =
    claimCoinTask(type, coins, isDouble, timestamp)
