package app.ads.config

import android.graphics.drawable.Drawable

/**
 * Texts and drawables of the one-key login page (protocol, privacy, button, SMS entry, second
 * confirm dialog), read once by PhoneLoginManager.
 */
data class CoroutineDispatchers(
    val protocolText: String,
    val privacyText: String,
    val oneKeyLoginText: String,
    val codeLoginTitle: String,
    val smsLoginIcon: Drawable,
    val verifyDialogTitle: String,
    val agreeText: String,
    val dialogCancelBackground: Drawable,
    val cancelText: String,
)
