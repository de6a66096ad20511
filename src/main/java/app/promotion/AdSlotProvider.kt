package app.promotion

/**
 * The ad plan (attribution source) this install came from; type 1 is the one that registers
 * the device. None is known until a plan was loaded.
 */
class AdSlotProvider(val type: Int) {
    companion object {
        @Volatile
        private var plan: AdSlotProvider? = null

        @JvmStatic
        fun current(): AdSlotProvider? = plan
    }
}
