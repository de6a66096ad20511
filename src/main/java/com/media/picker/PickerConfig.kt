/*
 * Picker settings carried across an Intent as a Parcelable. writeToParcel writes the six fields as
 * ints, with booleans as 1 or 0, and the Parcel constructor reads them back in the same order. A
 * field added to one must be added to the other at the same position. An instance built with the
 * no-arg constructor keeps the defaults shown.
 */
package com.media.picker

import android.os.Parcel
import android.os.Parcelable

/**
 * 选图页的配置，经 Intent 的 "config" 传给 MediaPickerActivity 和 ImageMediaFragment。
 */
class PickerConfig() : Parcelable {
    /** 选择模式 */
    var mode: Int = 0

    /** 最多可选张数 */
    var maxCount: Int = 3

    var enabled: Boolean = false

    /** 网格列数 */
    var spanCount: Int = 3

    /** 单选：点一张即结束 */
    var singleSelect: Boolean = false

    /** 选中状态变化后立即关闭选图页 */
    var autoFinish: Boolean = false

    constructor(parcel: Parcel) : this() {
        mode = parcel.readInt()
        maxCount = parcel.readInt()
        // Any value other than 1 reads as false.
        enabled = parcel.readInt() == 1
        spanCount = parcel.readInt()
        singleSelect = parcel.readInt() == 1
        autoFinish = parcel.readInt() == 1
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(mode)
        parcel.writeInt(maxCount)
        parcel.writeInt(if (enabled) 1 else 0)
        parcel.writeInt(spanCount)
        parcel.writeInt(if (singleSelect) 1 else 0)
        parcel.writeInt(if (autoFinish) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<PickerConfig> {
        override fun createFromParcel(parcel: Parcel): PickerConfig = PickerConfig(parcel)

        override fun newArray(size: Int): Array<PickerConfig?> = arrayOfNulls(size)
    }
}
