/*
 * Handles the network reply to a batch add of recommended scenes and reports it to
 * SceneRecommendationActivity by sending the prepared Message to its handler. On success the
 * message gets what 406 and the number of recommended items in arg1, and each returned scenario id
 * is saved for a new-card tip. On an error response arg1 takes the error code parsed from the JSON
 * error body when parsing works. The message is sent on every path, including a transport failure.
 */
package com.huawei.hiscenario.devices.recommendation;

import android.os.Message;

import com.huawei.hiscenario.common.gson.GsonUtilException;
import com.huawei.hiscenario.common.gson.GsonUtils;
import com.huawei.hiscenario.common.jdk8.CollectionUtils;
import com.huawei.hiscenario.common.newlog.FastLogger;
import com.huawei.hiscenario.mine.utils.CardNewTipUtil;
import com.huawei.hiscenario.service.bean.ScenarioIdListBean;
import com.huawei.hiscenario.service.bean.scene.ErrorBody;
import com.huawei.hiscenario.service.network.NetResultCallback;
import com.huawei.hms.network.httpclient.Response;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public final class BatchAddRecommendCallback extends NetResultCallback<ScenarioIdListBean> {
    public final SceneRecommendationActivity activity;
    public final Message message;
    public final List recommendList;

    public BatchAddRecommendCallback(SceneRecommendationActivity activity, Message message, ArrayList recommendList) {
        this.activity = activity;
        this.message = message;
        this.recommendList = recommendList;
    }

    @Override
    public void onNetResponse(Response<ScenarioIdListBean> response) {
        if (response.isOK()) {
            FastLogger.info("Successfully batch add recommend scene data");
            message.what = 406;
            // arg1 counts the items that were requested, not the ids the server returned.
            message.arg1 = recommendList.size();
            ScenarioIdListBean scenarioIdListBean = response.getBody();
            if (scenarioIdListBean != null) {
                List<String> scenarioIds = scenarioIdListBean.getScenarioIdList();
                if (CollectionUtils.isNotEmpty(scenarioIds)) {
                    for (String scenarioId : scenarioIds) {
                        CardNewTipUtil.saveScenarioCardTips(scenarioId);
                    }
                }
            }
        } else {
            FastLogger.error("Batch add recommend scene data failed, responseCode = {}", response.getCode());
            try {
                // If reading or parsing the body fails it is only logged, so arg1 keeps whatever
                // the caller put there and the message is still sent below.
                String errBodyStr = new String(response.getErrorBody().bytes(), StandardCharsets.UTF_8);
                if (!errBodyStr.isEmpty()) {
                    ErrorBody errorBody = GsonUtils.fromJson(errBodyStr, ErrorBody.class);
                    message.arg1 = errorBody.getErrcode();
                }
            } catch (GsonUtilException | IOException ioException) {
                FastLogger.error("Batch add recommend scene parse errorBody failed");
            }
        }
        activity.handler.sendMessage(message);
    }

    @Override
    public void onFailure(Throwable t) {
        FastLogger.error("Failed to batch add recommend scene data");
        // Sent without changes, so the handler sees whatever what and arg1 the caller set.
        activity.handler.sendMessage(message);
    }
}
