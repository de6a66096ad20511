package purchase

import com.galderio.translator.entity.sub.SkuDetail
import com.tools.pay.entity.Sku

/**
 * UI states of the single-product purchase page, sent by its view model.
 */
sealed class LanguageUiState {
    /** The product query started ([isLoading] true) or ended. */
    data class Loading(val isLoading: Boolean) : LanguageUiState()

    /** The product is shown: its [content] text, the pay button's text and tag. */
    data class Content(
        val content: String,
        val btnText: String,
        val btnTag: String,
        val isAutoRenewalContent: Boolean,
    ) : LanguageUiState()

    /** The product could not be loaded. */
    object LoadFailed : LanguageUiState()

    /** A message for a toast. */
    data class ToastState(val message: String) : LanguageUiState()

    /** Texts of the product area and whether the pay ways show. */
    data class LanguageExpandState(
        val title: String,
        val subtitle: String,
        val note: String,
        val visible: Boolean,
        val isPaused: Boolean,
    ) : LanguageUiState()

    /** Loading failed: the retry dialog shows. */
    object LanguageListLoaded : LanguageUiState()

    /** Paying for [sku] starts. */
    data class LanguageProgressState(val sku: Sku) : LanguageUiState()

    /** Nothing to show. */
    object LanguageRecentListLoaded : LanguageUiState()

    /** The agreement dialog for [detail] shows; not a data class, so the same product shows it again. */
    class SkuDetailLoaded(val detail: SkuDetail) : LanguageUiState()

    /** Paying for [sku] from [page] starts; [autoRenewal] marks the exit-dialog variant. */
    data class LanguageErrorState(
        val sku: Sku,
        val autoRenewal: Boolean,
        val page: String,
        val paid: Boolean,
    ) : LanguageUiState()

    /** The loading dialog shows ([visible]) or closes. */
    data class LoadingState(val visible: Boolean) : LanguageUiState()

    /** The page closes. */
    object BackEvent : LanguageUiState()

    /** The agreement text for the product [name] with its [detail]. */
    data class LinkTextState(val name: String, val detail: String) : LanguageUiState()
}
