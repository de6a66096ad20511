/*
 * Splash ad settings read by Gson; the first-show and open switches default to true, and the wait
 * time is text such as "5s".
 */
package com.galderio.translator.ad.entity

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class SplashAd(
    @SerializedName("is_first_show")
    val isFirstShow: Boolean? = true,
    @SerializedName("wait_time")
    val waitTime: String? = "5s",
    @SerializedName("is_open")
    val isOpen: Boolean? = true,
)
