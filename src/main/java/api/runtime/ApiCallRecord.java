/*
 * Immutable record tying an API call to a request id and the client registration stored as its
 * callback.
 */
package api.runtime;

import api.result.ClientRegistration;

public final class ApiCallRecord {
    public final ApiCall owner;
    public final int requestId;
    public final ClientRegistration<?> callback;

    public ApiCallRecord(RegisteredApiCall apiCall, int requestId, ClientRegistration callback) {
        this.owner = apiCall;
        this.requestId = requestId;
        this.callback = callback;
    }
}
