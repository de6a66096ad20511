package androidx.camera.camera2.internal

/**
 * Sink for values built only for their side effects (the field descriptors of the writers'
 * static blocks); it keeps nothing.
 */
object O0OOO0_2 {
    @JvmStatic
    fun o(value: Any?) {
    }
}
