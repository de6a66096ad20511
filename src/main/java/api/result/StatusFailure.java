/*
 * ApiException subclass that adds nothing beyond the Status-based message.
 */
package api.result;

import androidx.annotation.NonNull;

import com.google.android.gms.common.api.Status;

public final class StatusFailure extends ApiException {
    public StatusFailure(@NonNull Status status) {
        super(status);
    }
}
