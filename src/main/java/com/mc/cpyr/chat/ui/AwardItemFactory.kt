/*
 * Builds the AnimationOverlay that RedPackDetailFragment creates lazily through
 * lazy(AwardItemFactory), passing two strings decoded with different keys.
 */
package com.mc.cpyr.chat.ui

import app.anim.overlay.AnimationOverlay
import app.strings.StringDecoder as ObfuscatedStringDecoder
import app.strings.StringDecoder as oOoOoO0O

internal object AwardItemFactory : Function0<AnimationOverlay> {
    override fun invoke(): AnimationOverlay {
        return AnimationOverlay(ObfuscatedStringDecoder.decode(byteArrayOf(), 93), oOoOoO0O.decode(byteArrayOf(), 171))
    }
}
