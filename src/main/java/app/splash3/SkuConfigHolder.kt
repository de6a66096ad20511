/*
 * Preference holder singleton exposing skuConfigJson, a data-store preference supplied through
 * AdPosition.PreferenceDelegate with DefaultStateHolder.
 */
package app.splash3

import com.galderio.translator.common.library.data.TsDataStorePreference
import preference.AdPosition
import preference.DefaultStateHolder
import preference.PreferenceHolder

object SkuConfigHolder : PreferenceHolder() {

    val skuConfigJson: TsDataStorePreference by AdPosition.PreferenceDelegate(DefaultStateHolder)
}
