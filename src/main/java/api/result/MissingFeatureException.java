/*
 * Unsupported-operation exception that carries one Feature. getMessage builds "Missing " plus the
 * feature's string form on each call, and a null feature prints as "null".
 */
package api.result;

import androidx.annotation.NonNull;

import com.google.android.gms.common.Feature;

public final class MissingFeatureException extends UnsupportedOperationException {
    public final Feature missingFeature;

    public MissingFeatureException(@NonNull Feature missingFeature) {
        this.missingFeature = missingFeature;
    }

    @NonNull
    @Override
    public final String getMessage() {
        String valueOf = String.valueOf(this.missingFeature);
        return "Missing ".concat(valueOf);
    }
}
