/*
 * Turns a string pair into key=value text, e.g. ("id", "7") gives "id=7", without escaping.
 */
package app.ui.events

import kotlin.jvm.functions.Function1

object PairToQueryString : Function1<Pair<String, String>, String> {

    // 将单组数据拼接为参数字符串
    override fun invoke(p1: Pair<String, String>):String {
        return "${p1.first}=${p1.second}"
    }
}
