/*
 * Image entry that adds pixel width and height to the shared media fields and moves them through a
 * Parcel. writeToParcel writes the parent fields, then width, then height. The Parcel constructor,
 * used by CREATOR, reads them back in the same order, so swapping either pair would silently
 * exchange the two dimensions.
 */
package com.media.picker.bean;

import android.os.Parcel;

public class ImageMedia extends MediaInfo {
    /**
     * Width and height default to 0 when the no-argument constructor is used and nothing assigns
     * them.
     */
    public int width;
    public int height;

    public ImageMedia() {

    }

    public ImageMedia(Parcel in) {
        super(in);
        width = in.readInt();
        height = in.readInt();
    }

    public static final Creator<ImageMedia> CREATOR = new Creator<ImageMedia>() {
        @Override
        public ImageMedia createFromParcel(Parcel in) {
            return new ImageMedia(in);
        }

        @Override
        public ImageMedia[] newArray(int size) {
            return new ImageMedia[size];
        }
    };

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(width);
        dest.writeInt(height);
    }

    @Override
    public final String toString() {
        return "ImageMedia{" +
                "id=" + super.id +
                ", displayName='" + super.displayName + '\'' +
                ", path='" + super.path + '\'' +
                ", size=" + super.size +
                ", mimeType='" + super.mimeType + '\'' +
                ", uri=" + super.uri +
                ", folderName='" + super.folderName + '\'' +
                ", addDate=" + super.addDate +
                ", width=" + width +
                ", height=" + height +
                '}';
    }
}
