/*
 * Interstitial ad limits read by Gson: a daily count (default 20), an on switch, and interval text
 * such as "5min".
 */
package com.galderio.translator.ad.entity

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class InterstitialAd(
    @SerializedName("number_per_day")
    val numberPerDay: Int? = 20,
    @SerializedName("is_open")
    val isOpen: Boolean? = true,
    @SerializedName("interval_time")
    val adInterval: String? = "5min",
)
