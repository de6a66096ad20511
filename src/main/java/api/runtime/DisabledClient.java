/*
 * Client that advertises nothing: no features, an empty scope set, no account or sign-in
 * requirement, minimum version 0 and no sign-in target. Credential binding and connect accept
 * their arguments and do nothing. ApiClientManager's constructor checks for this type alongside
 * TaggedClient when an endpoint package is given.
 */
package api.runtime;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.IAccountAccessor;

import java.util.Collections;
import java.util.Set;

import api.result.Api;

import common.Preconditions;
import common.TaggedClient;

public final class DisabledClient implements Api.Client, ServiceConnection {
    @Override
    @NonNull
    public final Feature[] getFeatures() {
        // With an empty array, any FeatureGuard call with requirements finds its first required
        // feature missing in ApiClientManager.runApiCall.
        return new Feature[0];
    }

    @Override
    @NonNull
    public final Set<Scope> getScopeSet() {
        return Collections.emptySet();
    }

    @Override
    public final void bindCredentials(@Nullable IAccountAccessor accessor, @Nullable Set<Scope> scopes) {
    }

    @Override
    public final boolean requiresAccount() {
        // False means ApiClientManager creates no sign-in coordinator, and BrokerConnectTask binds
        // with a null accessor and this empty scope set.
        return false;
    }

    @Override
    public final boolean requiresSignIn() {
        // Not requiring sign-in lets ApiClientManager.connect skip the availability check and
        // treat the client as available.
        return false;
    }

    @Override
    public final int getMinApkVersion() {
        return 0;
    }

    @Override
    @NonNull
    public final String getEndpointPackageName() {
        Preconditions.checkNotNull(null);
        throw null;
    }

    @Override
    @Nullable
    public final String getSignInTarget() {
        // A null target leaves handleSuspended's cancel message without the last-reason suffix.
        return null;
    }

    @Override
    @WorkerThread
    public final void disconnect() {
        throw null;
    }

    @Override
    @WorkerThread
    public final boolean isConnected() {
        Thread.currentThread();
        throw null;
    }

    @Override
    @WorkerThread
    public final boolean isConnecting() {
        Thread.currentThread();
        throw null;
    }

    @Override
    public final void connect(@NonNull ClientDisconnectCallback client) {
    }

    @Override
    @WorkerThread
    public final void getRemoteService(@NonNull TaggedClient.ConnectCallback callbacks) {
        Thread.currentThread();
        throw null;
    }

    @Override
    @WorkerThread
    public final void setTarget(@NonNull String URL) {
        Thread.currentThread();
        throw null;
    }

    @Override
    public final void onServiceConnected(@NonNull ComponentName name, @NonNull IBinder service) {
        throw null;
    }

    @Override
    public final void onServiceDisconnected(@NonNull ComponentName name) {
        throw null;
    }
}
