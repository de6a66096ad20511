package app.datastore

import com.galderio.translator.common.library.data.TsDataStorePreference
import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * The stored product config (sku list json) of [preference], read from each snapshot of its
 * store's [data]; its default while none is stored.
 */
class SkuConfigFlow(
    private val data: Flow<Preferences>,
    private val preference: TsDataStorePreference,
) : Flow<String?> {

    override suspend fun collect(collector: FlowCollector<String?>) {
        data.collect { preferences -> collector.emit(preferences[preference.key] ?: preference.default) }
    }
}
