package app.channels

/**
 * Login-page configuration slot of PhoneLoginManager; nothing fills it yet.
 */
class CoroutineChannels
