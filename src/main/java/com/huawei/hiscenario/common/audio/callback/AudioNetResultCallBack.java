package com.huawei.hiscenario.common.audio.callback;

import com.huawei.hiscenario.common.audio.AudioUtils;
import com.huawei.hiscenario.common.newlog.FastLogger;
import com.huawei.hiscenario.core.IHiscenarioServiceCallback;
import com.huawei.hiscenario.service.bean.scene.ScenarioDeviceResp;
import com.huawei.hiscenario.service.bean.scene.VirtualAppBrief;
import com.huawei.hms.network.httpclient.Response;

import java.util.Map;

/**
 * Result of saving a device scenario for the audio plug-in: once the cloud has stored it, the
 * saved scenario (id, version, virtual apps, card version of the answer) is handed to the deployer
 * and the plug-in is told it succeeded; otherwise it is told the request failed.
 */
public class AudioNetResultCallBack<T extends ScenarioDeviceResp> extends NetResultCallback<T> {
    /**
     * Deploys a saved scenario on the phone.
     */
    public interface Deployer {
        void deploy(String scenarioCardId, String version, Map<String, String> vaIdAndVersions, int cardVersion);
    }

    private final Deployer deployer;

    private final IHiscenarioServiceCallback callBack;

    public AudioNetResultCallBack(Deployer deployer, IHiscenarioServiceCallback callBack) {
        this.deployer = deployer;
        this.callBack = callBack;
    }

    @Override
    public void onNetResponse(Response<T> response) {
        T body = response.getBody();
        if (!response.isOK() || body == null) {
            FastLogger.error("saveConfig response code {}", response.getCode());
            AudioUtils.onResponseFailed(callBack, response.isOK() ? "-1" : String.valueOf(response.getCode()),
                "request failed");
            return;
        }
        deployer.deploy(body.scenarioId, body.version, VirtualAppBrief.getVaIdAndVersions(body.vas), body.cardVersion);
        AudioUtils.onResponseOk(callBack);
    }

    @Override
    public void onFailure(Throwable throwable) {
        FastLogger.error("saveConfig request failed");
        AudioUtils.onResponseFailed(callBack, "-1", "request failed");
    }
}
