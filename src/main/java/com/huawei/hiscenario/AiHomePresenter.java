package com.huawei.hiscenario;

import android.app.Activity;
import android.text.TextUtils;

import com.huawei.hiscenario.common.newlog.FastLogger;
import com.huawei.hiscenario.mine.MineFragment;
import com.huawei.hiscenario.service.bean.fullhouse.AiHomePluginConfigReq;
import com.huawei.hiscenario.service.bean.fullhouse.AiHomePluginConfigResp;
import com.huawei.hiscenario.service.bean.fullhouse.AiHomePluginStatusResp;
import com.huawei.hiscenario.service.bean.fullhouse.AiHomePluginUpdateReq;
import com.huawei.hiscenario.service.bean.fullhouse.AiHomeScenarioInfo;
import com.huawei.hiscenario.service.bean.scene.ScenarioDetail;
import com.huawei.hiscenario.service.network.NetResultCallback;
import com.huawei.hiscenario.service.network.NetworkService;
import com.huawei.hms.network.httpclient.Response;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Talks to the cloud about the whole-house AI plugins: reads their state (kept in
 * MineFragment.pluginConfig), changes the engine and AI-scene update modes and starts plugin
 * updates. Results are handed to the callback on the activity's main thread; a failure names the
 * request: 0 the state query, 1 a plugin update, 2 a config change.
 */
public class AiHomePresenter {
    public static final int REQUEST_STATUS = 0;
    public static final int REQUEST_UPDATE = 1;
    public static final int REQUEST_CONFIG = 2;

    public final Activity activity;
    public AiHomeCallback callback;

    public AiHomePresenter(Activity activity) {
        this.activity = activity;
    }

    /**
     * Receives the presenter's results.
     */
    public interface AiHomeCallback {
        void onStatusLoaded(AiHomePluginStatusResp status);

        void onConfigLoaded(AiHomePluginConfigResp config);

        void onRequestFailed(int requestAction);

        void onUpdateSucceeded(String scenarioIds);
    }

    /**
     * True once the plugin state has been read (or a config saved), so the edge device is known.
     */
    public boolean hasConfig() {
        return MineFragment.pluginConfig != null;
    }

    /**
     * True when any scenario of the stored state has a plugin update.
     */
    public boolean hasPluginUpdate() {
        return hasConfig() && MineFragment.pluginConfig.getScenarios() != null
            && !MineFragment.pluginConfig.getScenarios().isEmpty();
    }

    /**
     * True when the scenario with this id has a plugin update.
     */
    public boolean hasPluginUpdate(String scenarioId) {
        return !getUpdateScenarios(scenarioId).isEmpty();
    }

    /**
     * The scenarios with a plugin update that belong to this scenario card.
     */
    public List<AiHomeScenarioInfo> getUpdateScenarios(ScenarioDetail scenarioDetail) {
        if (scenarioDetail == null || scenarioDetail.getScenarioCard() == null) {
            return new ArrayList<>();
        }
        return getUpdateScenarios(scenarioDetail.getScenarioCard().getScenarioCardId());
    }

    private List<AiHomeScenarioInfo> getUpdateScenarios(String scenarioId) {
        List<AiHomeScenarioInfo> result = new ArrayList<>();
        if (!hasPluginUpdate() || TextUtils.isEmpty(scenarioId)) {
            return result;
        }
        for (AiHomeScenarioInfo scenario : MineFragment.pluginConfig.getScenarios()) {
            if (scenario != null && TextUtils.equals(scenarioId, scenario.getScenarioId())) {
                result.add(scenario);
            }
        }
        return result;
    }

    /**
     * Drops the scenario's pending update from the stored state.
     */
    public void removePluginUpdate(String scenarioId) {
        if (!hasPluginUpdate()) {
            return;
        }
        Iterator<AiHomeScenarioInfo> iterator = MineFragment.pluginConfig.getScenarios().iterator();
        while (iterator.hasNext()) {
            AiHomeScenarioInfo scenario = iterator.next();
            if (scenario != null && TextUtils.equals(scenarioId, scenario.getScenarioId())) {
                iterator.remove();
            }
        }
    }

    /**
     * Keeps the update modes of a config reply in the stored state; an empty value leaves the
     * stored one.
     */
    public void saveConfig(AiHomePluginConfigResp config) {
        if (config == null) {
            return;
        }
        if (MineFragment.pluginConfig == null) {
            MineFragment.pluginConfig = AiHomePluginStatusResp.builder().build();
        }
        if (!TextUtils.isEmpty(config.getEngine())) {
            MineFragment.pluginConfig.setEngine(config.getEngine());
        }
        if (!TextUtils.isEmpty(config.getAiScene())) {
            MineFragment.pluginConfig.setAiScene(config.getAiScene());
        }
    }

    /**
     * Reads the plugin state, stores it and passes it to onStatusLoaded.
     */
    public void queryStatus() {
        NetworkService.proxy().getPluginStatus().enqueue(new NetResultCallback<AiHomePluginStatusResp>() {
            @Override
            public void onNetResponse(Response<AiHomePluginStatusResp> response) {
                if (!response.isOK() || response.getBody() == null) {
                    FastLogger.error("getPluginStatus request fail");
                    postFailure(REQUEST_STATUS);
                    return;
                }
                AiHomePluginStatusResp status = response.getBody();
                activity.runOnUiThread(() -> {
                    MineFragment.pluginConfig = status;
                    if (callback != null) {
                        callback.onStatusLoaded(status);
                    }
                });
            }

            @Override
            public void onFailure(Throwable throwable) {
                FastLogger.error("getPluginStatus request fail");
                postFailure(REQUEST_STATUS);
            }
        });
    }

    /**
     * Sends the engine or AI-scene update mode; the reply goes to onConfigLoaded.
     */
    public void updateConfig(AiHomePluginConfigReq configReq) {
        NetworkService.proxy().setPluginConfig(configReq).enqueue(new NetResultCallback<AiHomePluginConfigResp>() {
            @Override
            public void onNetResponse(Response<AiHomePluginConfigResp> response) {
                if (!response.isOK() || response.getBody() == null) {
                    FastLogger.error("setPluginConfig request fail");
                    postFailure(REQUEST_CONFIG);
                    return;
                }
                AiHomePluginConfigResp config = response.getBody();
                activity.runOnUiThread(() -> {
                    if (callback != null) {
                        callback.onConfigLoaded(config);
                    }
                });
            }

            @Override
            public void onFailure(Throwable throwable) {
                FastLogger.error("setPluginConfig request fail");
                postFailure(REQUEST_CONFIG);
            }
        });
    }

    /**
     * Starts the plugin update of the request's scenarios; once the cloud accepts it,
     * onUpdateSucceeded gets the scenario ids joined by commas.
     */
    public void updatePlugins(AiHomePluginUpdateReq updateReq) {
        StringBuilder ids = new StringBuilder();
        if (updateReq.getScenarios() != null) {
            for (AiHomeScenarioInfo scenario : updateReq.getScenarios()) {
                if (ids.length() > 0) {
                    ids.append(",");
                }
                ids.append(scenario.getScenarioId());
            }
        }
        String scenarioIds = ids.toString();
        NetworkService.proxy().updatePlugins(updateReq).enqueue(new NetResultCallback<String>() {
            @Override
            public void onNetResponse(Response<String> response) {
                if (!response.isOK()) {
                    FastLogger.error("updatePlugins request fail");
                    postFailure(REQUEST_UPDATE);
                    return;
                }
                activity.runOnUiThread(() -> {
                    if (callback != null) {
                        callback.onUpdateSucceeded(scenarioIds);
                    }
                });
            }

            @Override
            public void onFailure(Throwable throwable) {
                FastLogger.error("updatePlugins request fail");
                postFailure(REQUEST_UPDATE);
            }
        });
    }

    private void postFailure(int requestAction) {
        activity.runOnUiThread(() -> {
            if (callback != null) {
                callback.onRequestFailed(requestAction);
            }
        });
    }
}
