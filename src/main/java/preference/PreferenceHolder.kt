package preference

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStoreFile
import app.concurrent.AppContextHolder

/**
 * Owner of one preferences DataStore file, named after the holder (its class name unless
 * [fileName] is given). Its entries are properties delegated to AdPosition.PreferenceDelegate.
 */
abstract class PreferenceHolder(private val fileName: String? = null) {

    /** Opened on first use; one store per holder, as DataStore allows one per file. */
    val dataStore: DataStore<Preferences> by lazy {
        PreferenceDataStoreFactory.create {
            AppContextHolder.context.preferencesDataStoreFile(fileName ?: javaClass.simpleName)
        }
    }
}
