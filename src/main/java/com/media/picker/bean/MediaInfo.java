/*
 * Base record for one media item: identity, file name, path, size, MIME type, content Uri, folder
 * and add time, all public and mutable. It implements Parcelable so items can be passed between
 * components. The audio, image and video subclasses extend its Parcel layout by appending their
 * own fields after these. equals and hashCode identify an item by its id plus path, and only
 * objects of exactly the same class can be equal.
 */
package com.media.picker.bean;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.Objects;

public class MediaInfo implements Parcelable {
    public long id = 0L; // 媒体唯一 ID
    public String displayName = ""; // 文件名
    public String path = ""; // 路径，例如 /storage/emulated/0/DCIM/xxx.jpg
    public long size = 0L; // 大小
    public String mimeType = ""; // 媒体类型，例如 image/jpeg, video/mp4
    public Uri uri = null;
    public String folderName = ""; // 文件夹名称
    public String folderPath = ""; // 文件夹路径名称
    public long addDate = 0L;// 添加时间

    public MediaInfo() {
    }

    /**
     * Reads must mirror writeToParcel field for field. Subclasses call this first and then read
     * their extra values, so inserting a field here shifts the data of every subclass.
     */
    public MediaInfo(Parcel in) {
        id = in.readLong();
        displayName = in.readString();
        path = in.readString();
        size = in.readLong();
        mimeType = in.readString();
        uri = in.readParcelable(Uri.class.getClassLoader());
        folderName = in.readString();
        folderPath = in.readString();
        addDate = in.readLong();
    }

    public static final Creator<MediaInfo> CREATOR = new Creator<MediaInfo>() {
        @Override
        public MediaInfo createFromParcel(Parcel in) {
            return new MediaInfo(in);
        }

        @Override
        public MediaInfo[] newArray(int size) {
            return new MediaInfo[size];
        }
    };

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        // The getClass comparison means an ImageMedia and a VideoMedia with id 5 and the same path
        // are still unequal.
        if (o == null || getClass() != o.getClass()) return false;
        MediaInfo mediaInfo = (MediaInfo) o;
        // TextUtils.equals treats two null paths as equal. This matters because the public field
        // can be set to null, and readString returns null when a null was written.
        return id == mediaInfo.id &&
                TextUtils.equals(path, mediaInfo.path);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(id, path);
    }

    @Override
    public String toString() {
        return "MediaInfo{" +
                "id=" + id +
                ", displayName='" + displayName + '\'' +
                ", path='" + path + '\'' +
                ", size=" + size +
                ", mimeType='" + mimeType + '\'' +
                ", uri=" + uri +
                ", folderPath='" + folderPath + '\'' +
                ", folderName='" + folderName + '\'' +
                ", addDate=" + addDate +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeString(displayName);
        dest.writeString(path);
        dest.writeLong(size);
        dest.writeString(mimeType);
        dest.writeParcelable(uri, flags);
        dest.writeString(folderName);
        dest.writeString(folderPath);
        dest.writeLong(addDate);
    }
}
