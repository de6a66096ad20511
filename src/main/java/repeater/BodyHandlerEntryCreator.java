/*
 * Rebuilds a BodyHandlerEntry from a Parcel by reading a binder and storing a BodyHandler for it
 * in the entry's O field.
 */
package repeater;

import remote.BodyHandler;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

import anetwork.channel.entity.BodyHandlerEntry;

public final class BodyHandlerEntryCreator implements Parcelable.Creator {
    @Override
    public Object createFromParcel(Parcel parcel) {
        BodyHandlerEntry bodyHandlerEntry = new BodyHandlerEntry();
        IBinder binder = parcel.readStrongBinder();
        BodyHandler handler;
        if (binder == null) {
            handler = null;
        } else {
            // Within the same process the binder yields the local BodyHandler object directly.
            // Otherwise a Proxy wraps the binder for remote calls, and a null binder leaves the
            // field null.
            IInterface localInterface = binder.queryLocalInterface("anetwork.channel.aidl.ParcelableBodyHandler");
            handler = localInterface instanceof BodyHandler
                    ? (BodyHandler) localInterface
                    : new BodyHandler.Holder.Proxy(binder);
        }
        bodyHandlerEntry.O = handler;
        return bodyHandlerEntry;
    }

    @Override
    public Object[] newArray(int i) {
        return new BodyHandlerEntry[i];
    }
}
