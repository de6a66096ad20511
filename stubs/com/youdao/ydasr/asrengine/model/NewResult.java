// Stand-in for one Youdao speech-recognition sentence (com.youdao.ydasr.asrengine.model.NewResult).
package com.youdao.ydasr.asrengine.model;

public class NewResult {
    private final String context;
    private final String tranContent;
    private final Boolean partial;

    public NewResult(String context, String tranContent, Boolean partial) {
        this.context = context;
        this.tranContent = tranContent;
        this.partial = partial;
    }

    /** The recognised text. */
    public String getContext() {
        return context;
    }

    /** Its translation. */
    public String getTranContent() {
        return tranContent;
    }

    /** True while the sentence may still change. */
    public Boolean getPartial() {
        return partial;
    }
}
