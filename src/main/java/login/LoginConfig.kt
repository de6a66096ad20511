/*
 * Holds the settings a login needs: app identity, channel, privacy and agreement URLs, page style
 * and an optional callback.
 */
package login

/**
 * tk, privacyUrl, agreementUrl and styleInfo have no default and must be given; loginCallback
 * defaults to null.
 */
data class LoginConfig(
    val applicationId: String = "com.example.app",
    val versionCode: Int = 10003,
    val versionName: String = "1.0.3",
    val channel: String = "common",
    val tk: String,
    val privacyUrl: String,
    val agreementUrl: String,
    val loginSecret: String = "N2MpHb9okDGs9Ggq91/Fl9abYACTPRteK0ZjnwwAq6rWeqXfm3dS62CBn03Ao8rj772+a4cCNlVdG3aRo1MFEMFZiIC2xcWrXTGpUMyALNGgSS2xKrwEx3GyIRguwu+pP0F08VpS8ZIQNrbGYvtQ2b+syah91DE6NtzDUXSw1mAfX1i9NNgoqGH6hpXsxE33C+RNK7SV+5+i2XMU3T6zRDE6hbt7HdUt9txHzplPH3rEHAL1Cfv3lnOBlcq/PEW4H6PXiLMtW49VGCcb1DNI3VNX6wrqdIvdeux+MZK8HPl/yP4w1VcNBY==",
    val styleInfo: StyleInfo,
    val loginCallback: LoginCallbackAdapter? = null,
)
