/*
 * Callbacks for a connection being made or being suspended with an int cause.
 */
package api.runtime;

public interface ConnectionCallbacks {
    void onConnected();

    void onConnectionSuspended(int cause);
}
