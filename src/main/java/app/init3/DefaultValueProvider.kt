/*
 * Returns the ROM name from RomChecker, serving as a lazily computed value.
 */
package app.init3

import app.device.rom.check.RomChecker

object DefaultValueProvider : () -> String {

    override fun invoke(): String {
        return RomChecker.getRomName()
    }

}
