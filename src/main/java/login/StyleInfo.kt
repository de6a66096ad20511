package login

/**
 * Look of the one-key login page; -1 keeps the SDK's own layout and colours.
 */
data class StyleInfo(
    val layoutId: Int = -1,
)
