/*
 * Root ad settings that Gson parses from snake_case keys. Each section defaults to its own
 * all-default object, and the protect time defaults to the string "0s".
 */
package com.galderio.translator.ad.entity

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class AdConfig(
    @SerializedName("screen_ad")
    val splashAd: SplashAd? = SplashAd(),
    @SerializedName("information_ad")
    val informationAd: InformationAd? = InformationAd(),
    @SerializedName("interstitial_ad")
    val interstitialAd: InterstitialAd? = InterstitialAd(),
    @SerializedName("protect_time")
    val protectTime: String? = "0s",
)
