package app.promotion

/**
 * Holds the promotion plan in force; null until one is loaded.
 */
object AdSlotProvider {
    @Volatile
    var plan: LanguageRegistry? = null

    fun getSlot(): LanguageRegistry? = plan

    fun current(): LanguageRegistry? = plan
}
