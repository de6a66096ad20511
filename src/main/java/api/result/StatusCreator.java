/*
 * Rebuilds a Status from a Parcel by reading tagged fields until the end offset given by the
 * header, then passes that offset to ensureAtEnd. Unknown ids are skipped, so extra fields do not
 * stop reading. Fields that are absent keep their defaults of zero or null.
 */
package api.result;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Status;

import parcel.ParcelReader;

public final class StatusCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.readHeader(parcel);
        int i = 0;
        int i2 = 0;
        String str = null;
        PendingIntent pendingIntent = null;
        ConnectionResult connectionResult = null;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // The field id is the low 16 bits of the header int. Id 1000 is read into i2, which
            // becomes the first Status constructor argument, while id 1 becomes the second.
            switch ((char) readInt) {
                case 1:
                    i = ParcelReader.readInt(parcel, readInt);
                    break;
                case 2:
                    str = ParcelReader.readString(parcel, readInt);
                    break;
                case 3:
                    pendingIntent = ParcelReader.readParcelable(parcel, readInt, PendingIntent.CREATOR);
                    break;
                case 4:
                    connectionResult = ParcelReader.readParcelable(parcel, readInt, ConnectionResult.CREATOR);
                    break;
                case 1000:
                    i2 = ParcelReader.readInt(parcel, readInt);
                    break;
                default:
                    ParcelReader.skipField(parcel, readInt);
                    break;
            }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        return new Status(i2, i, str, pendingIntent, connectionResult);
    }

    @Override
    public final Object[] newArray(int i) {
        return new Status[i];
    }
}
