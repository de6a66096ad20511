/*
 * Single lazily created DocTransLangPrefs instance, thread-safe on first access, using a dedicated
 * preferences name.
 */
package app.prefs

class DocTransLangPrefs : SpPreferencesBase() {

    companion object {
        val instance: DocTransLangPrefs by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { DocTransLangPrefs() }
    }


    override fun getPreferencesName(): String {
        return "qqfyg_sp_doc_trans_lang"
    }

}
