package ads

/**
 * One byte as two lower-case hex digits, for joinToString over a digest.
 */
object ByteToHex : (Byte) -> CharSequence {
    override fun invoke(b: Byte): CharSequence = "%02x".format(b.toInt() and 0xff)
}
