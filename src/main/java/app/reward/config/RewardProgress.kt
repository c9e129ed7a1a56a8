/*
 * Holds one record of reward progress that Gson fills from JSON, with each property bound to a
 * JSON key through @SerializedName. Every property is nullable, so a key absent from the payload
 * can leave its property null rather than failing the parse. The class overrides the generated
 * toString, so its text comes from a builder that alternates decoded labels with the property
 * values.
 */
package app.reward.config

import app.strings.StringDecoder as BuilderDecoder
import app.strings.StringDecoder
import com.google.gson.annotations.SerializedName
import app.strings.StringDecoder as ByteDecoder

/**
 * Only loginDate, loginDay, amount and dailyReward are val; the other twenty-four properties are
 * var and can be changed after parsing. Several amounts, such as amount, amountDay, videoDaily and
 * dailyReward, are Strings rather than Ints, so code reading them has to handle both types. The
 * generated equals, hashCode and copy cover all twenty-eight properties.
 */
data class RewardProgress(
        @SerializedName("loginDate") val loginDate: String?,
        @SerializedName("loginDay") val loginDay: Int?,
        @SerializedName("amount") val amount: String?,
        @SerializedName("isNew") var isNew: String?,
        @SerializedName("amountDay") var amountDay: String?,
        @SerializedName("bonus") var bonus: Int?,
        @SerializedName("bubble") var bubble: Int?,
        @SerializedName("stepReward") var stepReward: Int?,
        @SerializedName("turntable") var turntable: Int?,
        @SerializedName("turntableExtra") var turntableExtra: Int?,
        @SerializedName("ggl") var ggl: Int?,
        @SerializedName("answer") var answer: Int?,
        @SerializedName("wallpaper") var wallpaper: Int?,
        @SerializedName("extraBag") var extraBag: Int?,
        @SerializedName("openPack") var openPack: Int?,
        @SerializedName("luckyStar") var luckyStar: Int?,
        @SerializedName("loginDaily") var loginDaily: Int?,
        @SerializedName("news") var news: Int?,
        @SerializedName("video") var video: Int?,
        @SerializedName("daily") var daily: Int?,
        @SerializedName("goldenEgg") var goldenEgg: Int?,
        @SerializedName("chat") var chat: Int?,
        @SerializedName("watch") var watch: Int?,
        @SerializedName("videoDaily") var videoDaily: String?,
        @SerializedName("dailyReward") val dailyReward: String?,
        @SerializedName("step1") var step1: Int?,
        @SerializedName("step2") var step2: Int?,
        @SerializedName("step3") var step3: Int?
) {
    // The labels between the values are kept encoded and decoded at runtime.
    override fun toString(): String {
        // Each value follows its label in declaration order, and a null value is appended by
        // StringBuilder as the text null. The three imported names all alias StringDecoder, so
        // switching between them does not change the call. Because this override replaces the
        // generated toString, any new property needs its own label and append step here, or it
        // will be left out of the text.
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
        // The returned text comes from the decoder, which gets the filled builder as a third
        // argument, not from builder.toString(), so the decoder's handling of that builder decides
        // the final string.
        return BuilderDecoder.decode(byteArrayOf(), 89, builder)
    }
}
