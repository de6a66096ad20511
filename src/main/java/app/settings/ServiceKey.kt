package app.settings

/**
 * Key class under which a scope holds its service settings.
 */
class ServiceKey
