/*
 * Video entry that adds a duration to the shared media fields. writeToParcel appends it after the
 * parent's data, and the Parcel constructor, reached through CREATOR, reads it back last.
 */
package com.media.picker.bean;

import android.os.Parcel;

public class VideoMedia extends MediaInfo {
    public int duration = 0;

    public VideoMedia() {
    }

    /**
     * super(in) must run first because the parent's fields sit ahead of the duration in the
     * Parcel; reading the int earlier would misalign every later field.
     */
    public VideoMedia(Parcel in) {
        super(in);
        duration = in.readInt();
    }

    public static final Creator<VideoMedia> CREATOR = new Creator<VideoMedia>() {
        @Override
        public VideoMedia createFromParcel(Parcel in) {
            return new VideoMedia(in);
        }

        @Override
        public VideoMedia[] newArray(int size) {
            return new VideoMedia[size];
        }
    };

    @Override
    public final String toString() {
        return "VideoMedia{" +
                "id=" + super.id +
                ", displayName='" + super.displayName + '\'' +
                ", path='" + super.path + '\'' +
                ", size=" + super.size +
                ", mimeType='" + super.mimeType + '\'' +
                ", uri=" + super.uri +
                ", folderName='" + super.folderName + '\'' +
                ", addDate=" + super.addDate +
                ", duration=" + this.duration +
                '}';
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(duration);
    }
}
