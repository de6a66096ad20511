package callback

/**
 * Receives the device OAID once the OAID lookup finishes; null when none could be read.
 */
interface ProductEventBase {
    fun onGetOaid(oaid: String?)
}
