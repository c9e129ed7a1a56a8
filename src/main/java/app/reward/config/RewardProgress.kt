package app.reward.config

import app.strings.StringDecoder as BuilderDecoder
import app.strings.StringDecoder
import com.google.gson.annotations.SerializedName as oOOoooOo
import app.strings.StringDecoder as ByteDecoder

data class RewardProgress(
        @oOOoooOo("loginDate") val loginDate: String?,
        @oOOoooOo("loginDay") val loginDay: Int?,
        @oOOoooOo("amount") val amount: String?,
        @oOOoooOo("isNew") var isNew: String?,
        @oOOoooOo("amountDay") var amountDay: String?,
        @oOOoooOo("bonus") var bonus: Int?,
        @oOOoooOo("bubble") var bubble: Int?,
        @oOOoooOo("stepReward") var stepReward: Int?,
        @oOOoooOo("turntable") var turntable: Int?,
        @oOOoooOo("turntableExtra") var turntableExtra: Int?,
        @oOOoooOo("ggl") var ggl: Int?,
        @oOOoooOo("answer") var answer: Int?,
        @oOOoooOo("wallpaper") var wallpaper: Int?,
        @oOOoooOo("extraBag") var extraBag: Int?,
        @oOOoooOo("openPack") var openPack: Int?,
        @oOOoooOo("luckyStar") var luckyStar: Int?,
        @oOOoooOo("loginDaily") var loginDaily: Int?,
        @oOOoooOo("news") var news: Int?,
        @oOOoooOo("video") var video: Int?,
        @oOOoooOo("daily") var daily: Int?,
        @oOOoooOo("goldenEgg") var goldenEgg: Int?,
        @oOOoooOo("chat") var chat: Int?,
        @oOOoooOo("watch") var watch: Int?,
        @oOOoooOo("videoDaily") var videoDaily: String?,
        @oOOoooOo("dailyReward") val dailyReward: String?,
        @oOOoooOo("step1") var step1: Int?,
        @oOOoooOo("step2") var step2: Int?,
        @oOOoooOo("step3") var step3: Int?
) {
    // The labels between the values are kept encoded and decoded at runtime.
    override fun toString(): String {
        val builder = StringBuilder()
                .append(ByteDecoder.decode(byteArrayOf(), 14)).append(loginDate)
                .append(StringDecoder.decode(byteArrayOf(), 107)).append(loginDay)
                .append(StringDecoder.decode(byteArrayOf(), 41)).append(amount)
                .append(StringDecoder.decode(byteArrayOf(), 22)).append(isNew)
                .append(StringDecoder.decode(byteArrayOf(), 22)).append(amountDay)
                .append(StringDecoder.decode(byteArrayOf(), 64)).append(bonus)
                .append(ByteDecoder.decode(byteArrayOf(), 237)).append(bubble)
                .append(ByteDecoder.decode(byteArrayOf(), 155)).append(stepReward)
                .append(StringDecoder.decode(byteArrayOf(), 71)).append(turntable)
                .append(ByteDecoder.decode(byteArrayOf(), 109)).append(turntableExtra)
                .append(ByteDecoder.decode(byteArrayOf(), 98)).append(ggl)
                .append(ByteDecoder.decode(byteArrayOf(), 220)).append(answer)
                .append(ByteDecoder.decode(byteArrayOf(), 197)).append(wallpaper)
                .append(ByteDecoder.decode(byteArrayOf(), 136)).append(extraBag)
                .append(ByteDecoder.decode(byteArrayOf(), 243)).append(openPack)
                .append(StringDecoder.decode(byteArrayOf(), 66)).append(luckyStar)
                .append(ByteDecoder.decode(byteArrayOf(), 47)).append(loginDaily)
                .append(StringDecoder.decode(byteArrayOf(), 158)).append(news)
                .append(ByteDecoder.decode(byteArrayOf(), 7)).append(video)
                .append(ByteDecoder.decode(byteArrayOf(), 24)).append(daily)
                .append(StringDecoder.decode(byteArrayOf(), 74)).append(goldenEgg)
                .append(StringDecoder.decode(byteArrayOf(), 61)).append(chat)
                .append(StringDecoder.decode(byteArrayOf(), 168)).append(watch)
                .append(StringDecoder.decode(byteArrayOf(), 87)).append(videoDaily)
                .append(ByteDecoder.decode(byteArrayOf(), 193)).append(dailyReward)
                .append(ByteDecoder.decode(byteArrayOf(), 37)).append(step1)
                .append(StringDecoder.decode(byteArrayOf(), 115)).append(step2)
                .append(ByteDecoder.decode(byteArrayOf(), 96)).append(step3)
        return BuilderDecoder.decode(byteArrayOf(), 89, builder)
    }
}
