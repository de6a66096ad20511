package asr

import androidx.fragment.app.FragmentActivity

/** Voice input for the voice translation screen: prepare once, then listen in one language. */
interface AsrEngine {
    fun prepare(activity: FragmentActivity)

    /** Recognition language first, translation language second. */
    fun setLanguages(languages: Array<String>)

    fun startListening()

    fun stopListening()

    fun onDestroy()
}
