// Stand-in for the pay SDK's push message (com.tools.pay.entity.PushMessage).
package com.tools.pay.entity

import android.os.Parcel
import android.os.Parcelable

data class PushMessage(
    val id: Long = 0L,
    val title: String? = null,
    val msg: String? = null,
    val noticeTime: String? = null,
    val isRead: Boolean = false
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(id)
        dest.writeString(title)
        dest.writeString(msg)
        dest.writeString(noticeTime)
        dest.writeInt(if (isRead) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<PushMessage> {
        override fun createFromParcel(source: Parcel): PushMessage = PushMessage(
            source.readLong(), source.readString(), source.readString(), source.readString(), source.readInt() != 0
        )

        override fun newArray(size: Int): Array<PushMessage?> = arrayOfNulls(size)
    }
}
