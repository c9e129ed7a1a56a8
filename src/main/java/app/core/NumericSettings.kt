package app.core

interface NumericSettings {
    val width: Int
    val height: Int
    val pixelDensity: Int
    val statusBarHeight: Int
}
