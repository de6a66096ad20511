/*
 * Audio entry that adds a playback duration to the shared media fields and carries both through a
 * Parcel. writeToParcel appends the duration after the parent's fields, and the Parcel
 * constructor, reached through CREATOR, reads the parent fields first and the duration last, so
 * the two orders must stay in step.
 */
package com.media.picker.bean;

import android.os.Parcel;

public class AudioMedia extends MediaInfo {
    /**
     * Stays 0 when the no-argument constructor is used and nothing assigns it; this class fixes no
     * unit for the value.
     */
    public int duration = 0;

    public AudioMedia() {
    }

    public AudioMedia(Parcel in) {
        super(in);
        this.duration = in.readInt();
    }

    @Override
    public final String toString() {
        return "AudioMedia{" +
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
        dest.writeInt(this.duration);
    }

    public static final Creator<AudioMedia> CREATOR = new Creator<AudioMedia>() {
        @Override
        public AudioMedia createFromParcel(Parcel in) {
            return new AudioMedia(in);
        }

        @Override
        public AudioMedia[] newArray(int size) {
            return new AudioMedia[size];
        }
    };
}
