/*
 * Binds the resolver's name to a decoded constant, so callers give only a context and a fallback.
 */
package app.cache

import android.content.Context
import app.strings.StringDecoder as ByteStrings

class ContextBoundResolver(context: Context, fallback: String = "") :
    FallbackNameResolver(
        context,
        ByteStrings.decode(byteArrayOf(), 187),
        fallback
    )
