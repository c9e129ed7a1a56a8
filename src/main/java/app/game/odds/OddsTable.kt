package app.game.odds

class OddsTable : TickSource {

    /**
     * The list of tick ranges, each with its min and max ticks.
     */
    override fun getTicks() = listOf(
        400..600,
        300..400,
        200..300,
        100..200,
        30..50,
        10..25
    )

    /**
     * Get a random lower bound for the given amount
     */
    override fun toLowerIndex(amount: Float) = when {
        amount in 0f..40f -> (7..15).random()
        amount in 40f..50f -> (3..7).random()
        amount in 50f..60f -> (2..5).random()
        amount in 60f..70f -> (2..3).random()
        amount in 70f..80f -> 2
        amount in 80f..90f -> (1..2).random()
        else -> 1
    }

    /**
     * Get upper bound index for the given amount
     */
    override fun toUpperIndex(amount: Float) = when {
        amount in 0f..40f -> 0
        amount in 40f..50f -> 1
        amount in 50f..60f -> 2
        amount in 60f..70f -> 3
        amount in 70f..80f -> 4
        amount in 80f..90f -> 5
        else -> 5
    }
}
