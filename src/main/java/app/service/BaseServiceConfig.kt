package app.service

import app.accessibility.TranslateAccessibilityService

/** The service screen translation needs the user to switch on. */
object BaseServiceConfig {
    @JvmField
    val BASE_SERVICE_CLS: Class<*> = TranslateAccessibilityService::class.java
}
