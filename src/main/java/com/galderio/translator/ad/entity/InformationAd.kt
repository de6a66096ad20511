/*
 * Information-ad switch read by Gson; is_open is nullable and defaults to true.
 */
package com.galderio.translator.ad.entity

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class InformationAd(
    @SerializedName("is_open")
    val isOpen: Boolean? = true,

    )
