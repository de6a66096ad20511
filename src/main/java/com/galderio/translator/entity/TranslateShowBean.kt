/*
 * This class is made Parcelable by hand. writeToParcel writes source, target and code in that
 * order, and the Parcel constructor reads them back in the same order, so the two must change
 * together. Each value may be null.
 */
package com.galderio.translator.entity

import android.os.Parcel
import android.os.Parcelable

/**
 * 交给译文编辑/展示页的内容：原文、译文和朗读用的语言代码，经 Intent 的 "extra_name" 传递。
 */
data class TranslateShowBean(
    val source: String?,
    val target: String?,
    val code: String?
) : Parcelable {

    constructor(parcel: Parcel) : this(parcel.readString(), parcel.readString(), parcel.readString())

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(source)
        parcel.writeString(target)
        parcel.writeString(code)
    }

    /**
     * 0 means the parcel holds no file descriptors.
     */
    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<TranslateShowBean> {
        override fun createFromParcel(parcel: Parcel): TranslateShowBean = TranslateShowBean(parcel)

        override fun newArray(size: Int): Array<TranslateShowBean?> = arrayOfNulls(size)
    }
}
