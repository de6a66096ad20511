package preference

/** Default of a preference entry that has none of its own: nothing stored means null. */
object DefaultStateHolder : () -> String? {
    override fun invoke(): String? = null
}
