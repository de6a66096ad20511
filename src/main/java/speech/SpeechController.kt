package speech

import androidx.fragment.app.FragmentActivity

/** Drives a speech-translation session: prepare, pick languages, record, stop, release. */
interface SpeechController {
    fun init(activity: FragmentActivity)

    /** Source language first, target second. */
    fun setLanguages(languages: Array<String>)

    fun startRecording()

    fun stopRecording()

    fun onDestroy()
}
