/*
 * Notification strategy that takes a state intent carrying a scenario card id, attaches a scenario
 * name to it and forwards it to the service's notifyLiteState. The name comes from a static
 * id-to-title map when that map holds a non-empty entry. Otherwise it comes from an asynchronous
 * cloud inquiry whose every outcome (match, no match, error response or failure) still forwards
 * the intent, falling back to "unknown". Notifications under this strategy time out after five
 * seconds, and it targets the lite ongoing-notify service class.
 */
package com.huawei.hiscenario.aidl.notify.strategy;

import android.text.TextUtils;

import androidx.core.app.NotificationCompat;

import com.huawei.hiscenario.aidl.notify.OnGoingNotifyServiceImpl;
import com.huawei.hiscenario.common.newlog.FastLogger;
import com.huawei.hiscenario.service.bean.scene.ScenarioBrief;
import com.huawei.hiscenario.service.fgc.FgcModel;
import com.huawei.hiscenario.service.network.NetResultCallback;
import com.huawei.hms.network.httpclient.Response;
import com.huawei.secure.android.common.intent.SafeIntent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 小助24小时form服务通知策略
 */
public class SmartHomeStrategy implements Strategy {
    /**
     * Extra read from the incoming intent to identify which scenario the notification is about.
     */
    private static final String KEY_SCENARIO_ID = "scenarioCardId";

    /**
     * Extra written onto the same intent before it is forwarded, holding the resolved title or
     * "unknown".
     */
    private static final String KEY_SCENARIO_NAME = "scenarioCardName";

    private final OnGoingNotifyServiceImpl onGoingNotifyService;

    /**
     * Static, so every instance shares it; a non-empty entry for an id lets onStateNotify skip the
     * network lookup entirely.
     */
    private static Map<String, String> mScenarioIdAndTitle = new HashMap<>();

    public SmartHomeStrategy(OnGoingNotifyServiceImpl onGoingNotifyService) {
        this.onGoingNotifyService = onGoingNotifyService;
    }

    @Override
    public void onStateNotify(SafeIntent intent) {
        String scenarioId = intent.getStringExtra(KEY_SCENARIO_ID);

        // Without an id nothing can be named, so the intent is dropped and no notification is
        // sent.
        if (TextUtils.isEmpty(scenarioId)) {
            return;
        }

        String scenarioName = mScenarioIdAndTitle.get(scenarioId);
        if (TextUtils.isEmpty(scenarioName)) {
            // The callback runs later and mutates the captured intent; each branch below calls
            // notifyLiteState exactly once.
            FgcModel.instance().inquiry()
                    .enqueue(new NetResultCallback<List<ScenarioBrief>>() {
                        @Override
                        public void onNetResponse(Response<List<ScenarioBrief>> response) {
                            if (response.isOK()) {
                                // A null body becomes an empty list, so the loop is skipped and
                                // the name stays "unknown".
                                List<ScenarioBrief> scenarioBriefs =
                                        response.getBody() == null ? new ArrayList<>() : response.getBody();

                                String newScenarioName = "unknown";
                                boolean isFound = false;
                                for (ScenarioBrief scenarioBrief : scenarioBriefs) {
                                    // Calling equals on scenarioId, which is non-empty here, means
                                    // briefs with a null card id are skipped rather than throwing;
                                    // the first match wins.
                                    if (scenarioId.equals(scenarioBrief.getScenarioCardId())) {
                                        newScenarioName = scenarioBrief.getTitle();
                                        isFound = true;
                                        break;
                                    }
                                }
                                if (!isFound) {
                                    FastLogger.error("can not get title from all scenario briefs");
                                }

                                intent.putExtra(KEY_SCENARIO_NAME, newScenarioName);
                                onGoingNotifyService.notifyLiteState(intent);

                            } else {
                                FastLogger.error("get scenario briefs from cloud failed, errorCode {}",
                                        response.getCode());
                                intent.putExtra(KEY_SCENARIO_NAME, "unknown");
                                onGoingNotifyService.notifyLiteState(intent);
                            }
                        }

                        @Override
                        public void onFailure(Throwable throwable) {
                            FastLogger.error("get scenario briefs from cloud failed");
                            intent.putExtra(KEY_SCENARIO_NAME, "unknown");
                            onGoingNotifyService.notifyLiteState(intent);
                        }
                    });

        } else {
            intent.putExtra(KEY_SCENARIO_NAME, scenarioName);
            onGoingNotifyService.notifyLiteState(intent);
        }
    }

    @Override
    public void delayedClearNotification(NotificationCompat.Builder builder, String content) {
        // The notification removes itself 5000 ms after it is shown, far sooner than the 180000 ms
        // used by VassistantStrategy.
        builder.setTimeoutAfter(5000L);
    }

    @Override
    public String getTargetServiceClass() {
        return "com.huawei.wisescenario.aidl.OnGoingNotifyServiceLite";
    }
}
