/*
 * Receives connection callbacks and forwards them. A successful connection attaches this handler
 * to connectionClient, a suspension disconnects connectionClient, and a failure goes to client's
 * onFailure. The constructor only stores the context, handler, settings and their scopes, with the
 * default ClientFactory. connectionClient and client are assigned from outside and must be set
 * before these callbacks fire.
 */
package api.runtime;

import android.content.Context;
import android.os.Handler;

import androidx.annotation.NonNull;
import androidx.annotation.WorkerThread;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Scope;

import java.util.Set;

import api.result.ApiCompat;

import connection.ConnectionBase;

import client.ClientFactory;
import client.ClientFactoryDefaults;
import client.ConnectableClient;

import common.ClientSettings;

import internal.ManagerHandler;

public final class ClientConnectionHandler extends ConnectionBase implements ApiCompat.CompatListener, ApiCompat.CompatCallbacks {
    public static final ClientFactory defaultConfig = ClientFactoryDefaults.DEFAULT;

    public final Context context;
    public final Handler handler;
    public final ClientSettings clientSettings;
    public final Set<Scope> scopes;
    public final ClientFactory config;

    public ConnectableClient connectionClient;
    /**
     * onConnectionFailed casts this field to ClientConnectionAttempt, so whatever is assigned here
     * must be of that type by then.
     */
    public WorkerThreadMarker client;

    @WorkerThread
    public ClientConnectionHandler(Context context, ManagerHandler handler, @NonNull ClientSettings clientSettings) {
        this.context = context;
        this.handler = handler;
        this.clientSettings = clientSettings;
        this.scopes = clientSettings.scopes;
        this.config = defaultConfig;
    }

    @Override
    @WorkerThread
    public final void onConnectionFailed(@NonNull ConnectionResult connectionResult) {
        ((ClientConnectionAttempt) this.client).onFailure(connectionResult);
    }

    @Override
    @WorkerThread
    public final void onConnected() {
        this.connectionClient.attach(this);
    }

    @Override
    @WorkerThread
    public final void onConnectionSuspended(int i) {
        this.connectionClient.disconnect();
    }
}
