package app.ad.type

/**
 * Keys of AdProviderRegistry. TYPE_NONE is the fallback provider that shows nothing.
 */
enum class AdProviderType {
    TYPE_NONE,
    TYPE_PANGLE,
}
