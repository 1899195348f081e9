/*
 * Handles the reply to a batch add of novice scenes. On an OK response it publishes a
 * MINE_OPERATE_SCENE event with 1010 and saves a card tip for each returned scenario id. It then
 * sends message 14 with actionType as arg1 to the handler and turns the novice tab flag off.
 * Failures and non-OK codes are only logged.
 */
package com.huawei.hiscenario;

import android.os.Handler;
import android.os.Message;

import com.huawei.hiscenario.common.jdk8.CollectionUtils;
import com.huawei.hiscenario.common.newlog.FastLogger;
import com.huawei.hiscenario.common.util.LifeCycleBus;
import com.huawei.hiscenario.common.util.SpUtils;
import com.huawei.hiscenario.mine.utils.CardNewTipUtil;
import com.huawei.hiscenario.service.bean.ScenarioIdListBean;
import com.huawei.hiscenario.service.network.NetResultCallback;
import com.huawei.hms.network.httpclient.Response;

import java.util.List;

public final class NoviceSceneBatchCallback extends NetResultCallback<ScenarioIdListBean> {
    /**
     * Copied unchanged into arg1 of message 14.
     */
    public final int actionType;

    public final Handler handler;

    public NoviceSceneBatchCallback(final Handler handler, final int actionType) {
        this.actionType = actionType;
        this.handler = handler;
    }

    @Override
    public void onFailure(Throwable e) {
        FastLogger.error("Batch add novice scene data onFailure");
    }

    @Override
    public void onNetResponse(Response<ScenarioIdListBean> response) {
        if (response.isOK()) {
            FastLogger.error("Batch add novice scene data success!");
            LifeCycleBus.getInstance().publish("MINE_OPERATE_SCENE", 1010);
            ScenarioIdListBean data = response.getBody();
            // A null body or an empty id list skips only the tips; the event, the message and the
            // flag change still happen.
            if (data != null) {
                List<String> scenarioIdList = data.getScenarioIdList();
                if (CollectionUtils.isNotEmpty(scenarioIdList)) {
                    for (String scenarioId : scenarioIdList) {
                        CardNewTipUtil.saveScenarioCardTips(scenarioId);
                    }
                }
            }
            Message message = Message.obtain();
            message.what = 14;
            message.arg1 = actionType;
            handler.sendMessage(message);
            SpUtils.setShowNoviceTab(false);
        } else {
            FastLogger.error("Batch add novice scene data failed, responseCode = {}", response.getCode());
        }
    }
}
