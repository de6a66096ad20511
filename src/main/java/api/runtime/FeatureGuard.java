/*
 * Abstract ApiCall with an id that reports whether a client manager supports it and which
 * features, if any, it lacks.
 */
package api.runtime;

import androidx.annotation.Nullable;

import com.google.android.gms.common.Feature;

public abstract class FeatureGuard extends ApiCall {
    public FeatureGuard(int callId) {
        super(callId);
    }

    public abstract boolean isSupported(ApiClientManager<?> apiClient);

    @Nullable
    public abstract Feature[] getMissingFeatures(ApiClientManager<?> apiClient);
}
