package preference

import com.galderio.translator.common.library.data.TsDataStorePreference
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/** Property delegates of the preference holders. */
object AdPosition {

    /**
     * Gives a property of a [PreferenceHolder] its entry in the holder's store, keyed by the
     * property's name; [default] gives the value of an entry not stored yet.
     */
    class PreferenceDelegate(private val default: () -> String?) :
        ReadOnlyProperty<PreferenceHolder, TsDataStorePreference> {

        private var preference: TsDataStorePreference? = null

        override fun getValue(thisRef: PreferenceHolder, property: KProperty<*>): TsDataStorePreference =
            preference ?: TsDataStorePreference(thisRef.dataStore, property.name, default())
                .also { preference = it }
    }
}
