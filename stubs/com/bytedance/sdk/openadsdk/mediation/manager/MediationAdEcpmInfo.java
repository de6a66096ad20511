// Stand-in for the CSJ mediation price info (com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo).
// No ad is ever shown here, so no instance is handed out.
package com.bytedance.sdk.openadsdk.mediation.manager;

import java.util.Map;

public class MediationAdEcpmInfo {
    private String ritType;
    private String ecpm;
    private String sdkName;
    private String slotId;
    private Map<String, Object> customData;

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
