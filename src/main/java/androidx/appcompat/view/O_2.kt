package androidx.appcompat.view

/**
 * The app's own hash step (not appcompat's): folds a string into a running hash,
 * hash * multiplier + the string's hash code (0 for null).
 */
object O_2 {
    @JvmStatic
    fun O(s: String?, hash: Int, multiplier: Int): Int = hash * multiplier + (s?.hashCode() ?: 0)
}
