package app.promotion

/**
 * A promotion plan sent by the subscription module; the app reads nothing from it yet.
 */
class LanguageRegistry
