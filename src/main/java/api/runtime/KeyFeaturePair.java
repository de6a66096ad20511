/*
 * Pairs an API key with a feature so ApiClientManager can track pending missing-feature retries
 * and use the pair as its retry messages' object. Equality and hashing both use the key and the
 * feature.
 */
package api.runtime;

import androidx.annotation.Nullable;

import com.google.android.gms.common.Feature;

import java.util.Arrays;

import common.ObjectUtils;

/** A pair of {@link ApiKey} and {@link Feature}. */
public final class KeyFeaturePair {
    public final ApiKey<?> key;
    public final Feature feature;

    /**
     * Equal only to another pair whose key and feature both match under ObjectUtils.equal; this is
     * what lets featureKeys.indexOf find an existing pair.
     */
    @Override
    public final boolean equals(@Nullable Object o) {
        if (o == null) {
            return false;
        } else {
            if (o instanceof KeyFeaturePair) {
                KeyFeaturePair other = (KeyFeaturePair) o;
                if (ObjectUtils.equal(this.key, other.key)
                        && ObjectUtils.equal(this.feature, other.feature)) {
                    return true;
                }
            }

            return false;
        }
    }

    @Override
    public final int hashCode() {
        // Hashes the same two fields that equals compares, so equal pairs hash alike.
        return Arrays.hashCode(new Object[]{key, feature});
    }

    @Override
    public final String toString() {
        ObjectUtils.ToStringHelper helper = new ObjectUtils.ToStringHelper(this);
        helper.add(key, "key");
        helper.add(feature, "feature");
        return helper.toString();
    }

    public KeyFeaturePair(ApiKey<?> key, Feature feature) {
        this.key = key;
        this.feature = feature;
    }
}
