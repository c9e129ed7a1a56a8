/*
 * Keeps a shared table from URL prefixes to targets and resolves URLs against it. addRoute is
 * synchronized, but navigate reads the same map without locking. On a match, navigate splits the
 * parameter string into pieces and stores each two-part piece in the shared EventParams instance
 * before passing the target to the callback.
 */
package app.routing

import app.strings.StringDecoder
import app.common.core.base.data.params.EventParams
import com.kits.core.base.util.log.EventBuilder
import app.strings.StringDecoder as oOoOoO0O

class UrlRouter {
    private val routes = HashMap<String, String>()

    companion object {
        val instance: UrlRouter by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { UrlRouter() }
    }


    @Synchronized
    fun addRoute(path: String, target: String): UrlRouter {
        routes[path] = target
        EventBuilder.tag(StringDecoder.decode(byteArrayOf(), 241)).debug(oOoOoO0O.decode(byteArrayOf(), 145) + routes)
        // Returns the singleton rather than this, so chained calls always reach the shared router.
        return instance

    }


    fun navigate(url: String, params: String?, callback: (String) -> Unit) {
        // The first registered prefix the URL starts with wins, and HashMap order is unspecified,
        // so overlapping prefixes may resolve to either.
        val path = routes.keys.firstOrNull { url.startsWith(it) } ?: ""
        val target = routes[path] ?: ""

        if (target.isNotEmpty()) {
            if (!params.isNullOrEmpty()) {
                params.split(oOoOoO0O.decode(byteArrayOf(), 183))
                    .forEach {
                        val params = it.split(oOoOoO0O.decode(byteArrayOf(), 131))
                        // Pieces that do not split into exactly two parts are only logged, never
                        // stored.
                        if (params.size == 2) {
                            if (EventParams.instance == null) {
                                // The shared EventParams object is created only when the first
                                // valid pair arrives.
                                EventParams.instance = EventParams(null)
                            }
                            val eventParams = EventParams.instance!!
                            eventParams.put(params[0], params[1])
                            EventBuilder.tag(StringDecoder.decode(byteArrayOf(), 241))
                                .debug(StringDecoder.decode(byteArrayOf(), 111) + params)

                        } else {
                            EventBuilder.tag(StringDecoder.decode(byteArrayOf(), 241))
                                .debug(oOoOoO0O.decode(byteArrayOf(), 202) + params + "]")
                        }
                    }
            }
            EventBuilder.tag(StringDecoder.decode(byteArrayOf(), 241))
                .debug("$url${StringDecoder.decode(byteArrayOf(), 255)}$target")
            callback.invoke(target)
        } else {
            EventBuilder.tag(StringDecoder.decode(byteArrayOf(), 241))
                .warn("$url${oOoOoO0O.decode(byteArrayOf(), 132)}")


            // Unmatched URLs still get a callback, with an empty target.
            callback.invoke("")
        }

    }

}
