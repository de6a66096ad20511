// Stand-in for the CSJ mediation price info (com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo).
// An ad a test hands over carries one, with the data the test gives it.
package com.bytedance.sdk.openadsdk.mediation.manager;

import java.util.Map;

public class MediationAdEcpmInfo {
    private String ritType;
    private String ecpm;
    private String sdkName;
    private String slotId;
    private Map<String, Object> customData;

    public MediationAdEcpmInfo(String ritType, String ecpm, String sdkName, String slotId, Map<String, Object> customData) {
        this.ritType = ritType;
        this.ecpm = ecpm;
        this.sdkName = sdkName;
        this.slotId = slotId;
        this.customData = customData;
    }

    public String getRitType() {
        return ritType;
    }

    public String getEcpm() {
        return ecpm;
    }

    public String getSdkName() {
        return sdkName;
    }

    public String getSlotId() {
        return slotId;
    }

    public Map<String, Object> getCustomData() {
        return customData;
    }
}
