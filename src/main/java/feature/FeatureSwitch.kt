package feature

/**
 * Switch for the phone-login bottom buttons and the Huawei privacy dialog; off in this build.
 */
object FeatureSwitch {
    @JvmStatic
    fun isEnabled(): Boolean = false
}
