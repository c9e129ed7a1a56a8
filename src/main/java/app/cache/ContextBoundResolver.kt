package app.cache

import android.content.Context
import util.text.ByteStrings

class ContextBoundResolver(context: Context, fallback: String = "") :
    FallbackNameResolver(
        context,
        ByteStrings.decode(byteArrayOf(), 187),
        fallback
    )
