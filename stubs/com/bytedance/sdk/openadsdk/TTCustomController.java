// Stand-in for the CSJ/Pangle privacy controller (com.bytedance.sdk.openadsdk.TTCustomController).
package com.bytedance.sdk.openadsdk;

public abstract class TTCustomController {
    public String getDevOaid() {
        return null;
    }
}
