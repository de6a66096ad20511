/*
 * Folder summary holding a name, a file count and a cover Uri, made parcelable so it can pass
 * between components. getLocalizedName turns three fixed folder names into translated strings and
 * leaves any other name as stored. Equality and hashing use the name and the count together. The
 * cover Uri travels through the Parcel but takes no part in equality.
 */
package com.media.picker.bean;

import android.content.Context;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.media.picker.R;

import java.util.Objects;

public class MediaFolder implements Parcelable {
    public String folderName;
    public int fileCount;  // 文件夹内文件数量
    public Uri coverUri;

    /**
     * Matches are exact and case-sensitive: "Camera" maps to the translated string, while "camera"
     * falls through and is returned as is. When folderName is null the result is null.
     */
    public final String getLocalizedName(Context context) {
        if (TextUtils.equals(folderName, "Camera"))
            return context.getResources().getString(R.string.mp_string_camera);

        if (TextUtils.equals(folderName, "Screenshots"))
            return context.getResources().getString(R.string.mp_string_screenshots);

        if (TextUtils.equals(folderName, "Pictures"))
            return context.getResources().getString(R.string.mp_string_pictures);

        return folderName;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        MediaFolder that = (MediaFolder) o;
        // Two folders named "Camera" with counts 12 and 13 are unequal. hashCode hashes the same
        // two fields, so equal folders share a hash.
        return fileCount == that.fileCount &&
                TextUtils.equals(folderName, that.folderName);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(folderName, fileCount);
    }

    public MediaFolder() {
    }

    public MediaFolder(Parcel in) {
        folderName = in.readString();
        fileCount = in.readInt();
        // Reads follow the order used in writeToParcel: string, int, then the Uri.
        coverUri = in.readParcelable(Uri.class.getClassLoader());
    }

    public static final Creator<MediaFolder> CREATOR = new Creator<MediaFolder>() {
        @Override
        public MediaFolder createFromParcel(Parcel in) {
            return new MediaFolder(in);
        }

        @Override
        public MediaFolder[] newArray(int size) {
            return new MediaFolder[size];
        }
    };

    @Override
    public final String toString() {
        return "MediaFolder{" +
                "folderName='" + folderName + '\'' +
                ", fileCount=" + fileCount +
                '}';
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeString(folderName);
        dest.writeInt(fileCount);
        dest.writeParcelable(coverUri, flags);
    }
}
