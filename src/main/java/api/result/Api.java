/*
 * Describes one client API: the options interfaces a caller can supply, the Client contract for
 * connecting, binding credentials and reaching a remote service, and the ClientBuilder that
 * creates clients. An Api instance keeps only its builder; the constructor takes a telemetry
 * builder and retypes it as a ClientBuilder, and it does not store the client key it is given. The
 * base buildClient throws, so subclasses must override it. The deprecated legacy entry point
 * forwards its compat listener and callbacks to that method.
 */
package api.result;

import android.accounts.Account;
import android.content.Context;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Scope;

import java.util.Set;

import api.runtime.AppConfig;
import api.runtime.ClientDisconnectCallback;
import api.runtime.ConnectionCallbacks;

import client.ClientConfig;
import client.TaggedClient;

import telemetry.TelemetryClientBuilder;

public final class Api<O extends Api.ApiOptions> {
    public interface ApiOptions {
        interface HasAccountOptions extends ApiOptions {
            @NonNull
            Account getAccount();
        }

        interface HasSignInOptions extends ApiOptions {
            @Nullable
            GoogleSignInAccount getSignInOptions();
        }
    }

    public interface Client {
        void bindCredentials(@Nullable com.google.android.gms.common.internal.IAccountAccessor iAccountAccessor, @Nullable Set<Scope> set);

        void connect(@NonNull ClientDisconnectCallback clientDisconnectCallback);

        void disconnect();

        @NonNull
        String getEndpointPackageName();

        @NonNull
        Feature[] getFeatures();

        void getRemoteService(@NonNull TaggedClient.ConnectCallback connectCallback);

        int getMinApkVersion();

        @NonNull
        Set<Scope> getScopeSet();

        @Nullable
        String getSignInTarget();

        boolean isConnected();

        boolean isConnecting();

        void setTarget(@NonNull String targetName);

        boolean requiresAccount();

        boolean requiresSignIn();
    }

    /**
     * ClientKey and its base declare no members, so keys compare by object identity.
     */
    public static final class ClientKey<C extends Client> extends ClientKeyBase<C> {
    }

    public static class ClientKeyBase<C> {
    }

    /**
     * Same for every instance, whatever builder is passed.
     */
    public final String name = "ClientTelemetry.API";
    public final ClientBuilder<?, O> clientBuilder;

    public Api(@NonNull TelemetryClientBuilder builder, @NonNull ClientKey clientKey) {
        this.clientBuilder = (ClientBuilder<?, O>) (ClientBuilder) builder;
    }

    public static abstract class ClientBuilder<T extends Client, O> extends ApiBase<T, O> {
        @Deprecated
        @NonNull
        public Client buildClientLegacy(@NonNull Context context, @NonNull Looper looper, @NonNull ClientConfig clientConfig, @NonNull ApiOptions options, @NonNull ApiCompat.CompatListener compatListener, @NonNull ApiCompat.CompatCallbacks compatCallbacks) {
            // CompatListener and CompatCallbacks extend ConnectionCallbacks and AppConfig, so they
            // pass straight through to buildClient.
            return buildClient(context, looper, clientConfig, options, compatListener, compatCallbacks);
        }

        @NonNull
        public Client buildClient(@NonNull Context context, @NonNull Looper looper, @NonNull ClientConfig clientConfig, @NonNull ApiOptions options, @NonNull ConnectionCallbacks connectionCallbacks, @NonNull AppConfig onConnectionFailedListener) {
            // The default throws UnsupportedOperationException, so a concrete builder has to
            // override this or every client build fails.
            throw new UnsupportedOperationException("buildClient must be implemented");
        }
    }

    public static abstract class ApiBase<T, O> {
    }
}
