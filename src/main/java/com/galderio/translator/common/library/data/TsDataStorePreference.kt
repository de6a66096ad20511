package com.galderio.translator.common.library.data

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey

/**
 * One string entry of a preferences [dataStore]: stored under [name]; [default] stands for it
 * while nothing is stored.
 */
class TsDataStorePreference(
    val dataStore: DataStore<Preferences>,
    val name: String,
    val default: String?,
) {
    val key: Preferences.Key<String> = stringPreferencesKey(name)
}
