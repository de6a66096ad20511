/*
 * Checked exception whose message is the Status code and message joined by a colon.
 */
package api.result;

import androidx.annotation.NonNull;

import com.google.android.gms.common.api.Status;

public class ApiException extends Exception {
    public ApiException(@NonNull Status status) {
        super(buildMessage(status));
    }

    private static String buildMessage(@NonNull Status status) {
        int statusCode = status.getStatusCode();
        String statusMessage = status.getStatusMessage();
        if (statusMessage == null) {
            statusMessage = "";
        }
        int length = String.valueOf(statusMessage).length();
        // For example, code 7 with message "x" gives "7: x", and a null message gives "7: ".
        return new StringBuilder(length + 13).append(statusCode).append(": ").append(statusMessage).toString();
    }
}
