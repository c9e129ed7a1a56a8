/*
 * Integer values for width, height, pixel density and status-bar height.
 */
package app.core

interface NumericSettings {
    fun getWidth(): Int
    fun getHeight(): Int
    fun getPixelDensity(): Int
    fun getStatusBarHeight(): Int
}
