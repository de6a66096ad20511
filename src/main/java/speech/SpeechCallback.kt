package speech

/**
 * Events of one speech-translation session, as the simultaneous-interpretation screen handles
 * them.
 */
interface SpeechCallback {
    /** Recognition started (or restarted after a pause). */
    fun onAsrStart()

    /** Recognised text and its translation so far; [isFinal] closes the sentence. */
    fun onPartialResult(srcText: String, targetText: String?, isFinal: Boolean)

    /** The input is quiet; the screen shows a low level. */
    fun onAudioLevelLow()

    /** Recognition stopped. */
    fun onAsrStop()

    /** The session failed with an engine or recorder error. */
    fun onResult(errorCode: String?, errorMessage: String?)
}
