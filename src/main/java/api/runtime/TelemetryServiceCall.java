/*
 * Sends the TelemetryData held by the callback's executor to the telemetry service as one binder
 * transaction, then completes the task with a null result. The parcel carries the interface token,
 * a presence flag and, when present, the data itself.
 */
package api.runtime;

import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.internal.TelemetryData;

import api.result.Api;

import common.TaggedClient;
import common.TelemetryApiOptions;

import telemetry.ProductCountDownInitializer;
import telemetry.RecoveryClient;
import telemetry.TelemetryProxy;

import internal.TelemetryConstants;
import internal.TelemetryInterface;

import tasks.TaskCompletionSource;

public final class TelemetryServiceCall extends TaskMethod {
    public final TaskMethod.TaskMethodHolder callback;

    @Override
    public final void invoke(Api.Client client, TaskCompletionSource taskCompletionSource) throws RemoteException {
        Parcelable telemetryData = (TelemetryData) this.callback.executor.data;
        TaggedClient recoveryClient = (RecoveryClient) client;
        Api<TelemetryApiOptions> telemetryApiOptionsApi = ProductCountDownInitializer.TELEMETRY_API;

        TelemetryInterface iInterface = (TelemetryProxy) recoveryClient.getService();
        Parcel parcelObtain = Parcel.obtain();
        // The token lets the service check the interface. Then 0 marks absent data, or 1 is
        // followed by the parcelled TelemetryData.
        parcelObtain.writeInterfaceToken(iInterface.descriptor);
        int i = TelemetryConstants.CODE;
        if (telemetryData == null) {
            parcelObtain.writeInt(0);
        } else {
            parcelObtain.writeInt(1);
            telemetryData.writeToParcel(parcelObtain, 0);
        }
        try {
            // Transaction code 1 with flag 1 (IBinder.FLAG_ONEWAY), so no reply parcel is passed
            // and nothing is read back.
            iInterface.binder.transact(1, parcelObtain, null, 1);
        } finally {
            // Recycled in finally, so the parcel goes back to the pool even when transact throws a
            // RemoteException.
            parcelObtain.recycle();
        }

        // Reached only when transact returned without throwing.
        taskCompletionSource.setResult(null);
    }

    public TelemetryServiceCall(TaskMethod.TaskMethodHolder taskMethodHolder, Feature[] featureArr, boolean z3) {
        super(featureArr, z3);
        this.callback = taskMethodHolder;
    }
}
