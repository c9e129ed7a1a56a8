package common.params

/** Builds the parameter map of an analytics event. */
object EventParams {

    @JvmStatic
    fun of(vararg params: Pair<String, String>): Map<String, String> = linkedMapOf(*params)
}
