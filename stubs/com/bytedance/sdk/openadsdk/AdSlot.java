// Stand-in for the CSJ/Pangle ad SDK's ad request (com.bytedance.sdk.openadsdk.AdSlot): holds what the app sets.
package com.bytedance.sdk.openadsdk;

import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;

public class AdSlot {
    private String codeId;
    private String userId;
    private int orientation;
    private int imageWidth;
    private int imageHeight;
    private MediationAdSlot mediationAdSlot;

    /**
     * Only the code id can be read back in this stub; the user id, orientation, image size and
     * mediation slot set through the builder are stored with no getter, unlike the SDK's AdSlot,
     * which has getters for them.
     */
    public String getCodeId() {
        return codeId;
    }

    public static class Builder {
        private final AdSlot slot = new AdSlot();

        public Builder setCodeId(String codeId) {
            slot.codeId = codeId;
            return this;
        }

        public Builder setImageAcceptedSize(int width, int height) {
            slot.imageWidth = width;
            slot.imageHeight = height;
            return this;
        }

        public Builder setUserID(String userId) {
            slot.userId = userId;
            return this;
        }

        public Builder setOrientation(int orientation) {
            slot.orientation = orientation;
            return this;
        }

        public Builder setMediationAdSlot(MediationAdSlot mediationAdSlot) {
            slot.mediationAdSlot = mediationAdSlot;
            return this;
        }

        public AdSlot build() {
            return slot;
        }
    }
}
