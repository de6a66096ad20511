// Stand-in for the Youdao ASR SDK's engine callback (asr.sdk.core.engine.AsrEngineCallback, an SDK-internal type).
package asr.sdk.core.engine;

import com.youdao.ydasr.asrengine.model.AsrResult;
import com.youdao.ydasr.asrengine.model.AsrResultCode;

public interface AsrEngineCallback {
    void onConnect();

    void onDisconnect();

    void onReconnecting();

    void onError(AsrResultCode code);

    void onResult(AsrResult result);
}
