// Stand-in for the CSJ mediation start options (com.bytedance.sdk.openadsdk.mediation.init.MediationConfig).
package com.bytedance.sdk.openadsdk.mediation.init;

import org.json.JSONObject;

public class MediationConfig {
    private String publisherDid;
    private JSONObject customLocalConfig;

    public static class Builder {
        private final MediationConfig config = new MediationConfig();

        public Builder setPublisherDid(String publisherDid) {
            config.publisherDid = publisherDid;
            return this;
        }

        public Builder setCustomLocalConfig(JSONObject customLocalConfig) {
            config.customLocalConfig = customLocalConfig;
            return this;
        }

        public MediationConfig build() {
            return config;
        }
    }
}
