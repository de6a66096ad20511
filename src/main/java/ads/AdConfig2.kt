/*
 * Holds the settings passed to ad SDK setup: the app id, token, config JSON, optional listeners
 * and controllers, and a log flag.
 */
package ads

import com.bytedance.sdk.openadsdk.TTCustomController

data class AdConfig(
    val adAppId: String,
    val token: String?,
    val ibuProvider: ConditionChecker,
    val adConfigJson: String?,
    val reporter: EventListener?,
    val strategyController: LanguageUiState?,
    val logEnable: Boolean,
    val adPrivacyController: TTCustomController?
)
