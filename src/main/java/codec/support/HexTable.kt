package codec.support

/** The hexadecimal digits, lowercase, as bytes. */
object HexTable {
    @JvmField
    val DIGITS: ByteArray = "0123456789abcdef".toByteArray()
}
