// Stand-in for the CSJ mediation manager of a loaded ad (com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager).
package com.bytedance.sdk.openadsdk.mediation.manager;

public interface MediationBaseManager {
    MediationAdEcpmInfo getShowEcpm();

    void destroy();
}
