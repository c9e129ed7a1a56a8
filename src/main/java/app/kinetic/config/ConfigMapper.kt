package app.kinetic.config

import com.vimedia.core.kinetic.api.Constant.CFGTYPE

/** The app component's index of each SDK config kind (ad 1, mini-game 2, game 3, channel 4). */
object ConfigMapper {

    @JvmStatic
    fun toCfgTypeIndex(type: CFGTYPE): Int = when (type) {
        CFGTYPE.CTYPE_AD -> 1
        CFGTYPE.CTYPE_XYX -> 2
        CFGTYPE.CTYPE_GAME -> 3
        CFGTYPE.CTYPE_MM -> 4
    }
}
