package app.photo

/**
 * Told each time a photo view's display matrix has changed.
 */
interface MatrixUpdateListener {
    fun onMatrixUpdate()
}
