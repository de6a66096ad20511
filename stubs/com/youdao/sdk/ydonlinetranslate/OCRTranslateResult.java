// Stand-in for the Youdao OCR-translate result (com.youdao.sdk.ydonlinetranslate.OCRTranslateResult).
package com.youdao.sdk.ydonlinetranslate;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class OCRTranslateResult implements Serializable {
    private final List<Region> regions;
    private final String renderImage;

    public OCRTranslateResult(List<Region> regions, String renderImage) {
        this.regions = regions == null ? new ArrayList<>() : regions;
        this.renderImage = renderImage;
    }

    /** Text blocks found, with their translations. */
    public List<Region> getRegions() {
        return regions;
    }

    /** The picture with translations drawn on it, as base64 JPEG. */
    public String getRenderImage() {
        return renderImage;
    }

    /** One text block. */
    public static class Region implements Serializable {
        private final String context;
        private final String tranContent;

        public Region(String context, String tranContent) {
            this.context = context;
            this.tranContent = tranContent;
        }

        public String getContext() {
            return context;
        }

        public String getTranContent() {
            return tranContent;
        }
    }
}
