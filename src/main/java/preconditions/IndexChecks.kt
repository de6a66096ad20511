package preconditions

object IndexChecks {
    /** Throws IndexOutOfBoundsException unless 0 <= index < size; returns index. */
    @JvmStatic
    fun checkIndex(index: Int, size: Int): Int {
        if (index < 0 || index >= size) throw IndexOutOfBoundsException("index: $index, size: $size")
        return index
    }
}
