/*
 * Delivers a connection attempt's outcome to the client's manager, looked up by the attempt's API
 * key; if none is registered, it does nothing. A nonzero result goes to handleConnectionFailure,
 * and success marks the attempt successful and binds credentials.
 */
package api.runtime;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.IAccountAccessor;

import api.result.Api;

public final class BrokerConnectTask implements Runnable {
    public final ClientConnectionAttempt attempt;
    public final ConnectionResult result;

    @Override
    public final void run() {

        ApiClientManager clientManager = (ApiClientManager) attempt.manager.clients.get(attempt.apiKey);
        if (clientManager == null) {
            return;
        }

        // Account clients bind the attempt's accessor and scopes, but only when an accessor is
        // present. Other clients bind with no accessor and their own scope set; a
        // SecurityException there fails the connection with code 10.
        if (this.result.getErrorCode() == 0) {
            attempt.resultSuccessful = true;
            Api.Client client = attempt.client;
            if (client.requiresAccount()) {
                if (attempt.resultSuccessful) {
                    IAccountAccessor bodyHandler = attempt.bodyHandler;
                    if (bodyHandler != null) {
                        client.bindCredentials(bodyHandler, attempt.scopes);
                    }
                }
                return;
            }

            try {
                client.bindCredentials(null, client.getScopeSet());
            } catch (SecurityException e) {
                client.setTarget("Failed to get service from broker.");
                (clientManager).handleConnectionFailure(new ConnectionResult(10), (RuntimeException) null);
                return;
            }

            return;
        }

        clientManager.handleConnectionFailure(this.result, (RuntimeException) null);
    }

    public BrokerConnectTask(ClientConnectionAttempt attempt, ConnectionResult result) {
        this.attempt = attempt;
        this.result = result;
    }
}
