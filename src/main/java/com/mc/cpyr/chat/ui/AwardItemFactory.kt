package com.mc.cpyr.chat.ui

import app.anim.overlay.AnimationOverlay
import app.text.codec.impl.core.ObfuscatedStringDecoder
import o0OOOO0O.oOoOo0OO.oOoOoO0O

internal object AwardItemFactory : Function0<AnimationOverlay> {
    override fun invoke(): AnimationOverlay {
        return AnimationOverlay(ObfuscatedStringDecoder.decode(byteArrayOf(), 93), oOoOoO0O.oO0OoOO(byteArrayOf(), 171))
    }
}
