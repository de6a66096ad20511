package asr

/** Events of one voice-input session of the voice translation screen. */
interface AsrCallback {
    fun onAsrStart()

    fun onAsrError(code: String?, message: String?)

    /** Recognised [text] so far; [isSentenceEnd] closes the sentence. */
    fun onAsrResult(text: String?, language: String?, isSentenceEnd: Boolean)

    fun onAsrStop()

    /** The input is quiet. */
    fun onAsrSilence()
}
