package callback

/** Told to copy the current display matrix into its own. */
interface GrantListener {
    fun updateMatrix()
}
