// Stand-in for the CSJ mediation request options (com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot).
package com.bytedance.sdk.openadsdk.mediation.ad;

import java.util.HashMap;
import java.util.Map;

public class MediationAdSlot {
    private boolean splashShakeButton;
    private final Map<String, Object> extraObjects = new HashMap<>();

    public Map<String, Object> getExtraObject() {
        return extraObjects;
    }

    public static class Builder {
        private final MediationAdSlot slot = new MediationAdSlot();

        public Builder setSplashShakeButton(boolean enabled) {
            slot.splashShakeButton = enabled;
            return this;
        }

        public Builder setExtraObject(String key, Object value) {
            slot.extraObjects.put(key, value);
            return this;
        }

        public MediationAdSlot build() {
            return slot;
        }
    }
}
