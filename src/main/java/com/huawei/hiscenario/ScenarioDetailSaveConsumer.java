/*
 * Handles the result of fetching a scenario detail for a card jump. On success it caches the
 * detail and stores its JSON under the scenario id plus a card suffix. It then sends message 6
 * carrying that JSON and the bundle. On failure it logs and sends message 3. Without a handler,
 * the message is built but not sent.
 */
package com.huawei.hiscenario;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.huawei.hiscenario.common.gson.GsonUtils;
import com.huawei.hiscenario.common.jdk8.Consumer;
import com.huawei.hiscenario.common.newlog.FastLogger;
import com.huawei.hiscenario.common.storage.DataStore;
import com.huawei.hiscenario.common.util.ScenarioCacheUtil;
import com.huawei.hiscenario.deeplink.PageJumperHelper;
import com.huawei.hiscenario.repository.LiteResponse;
import com.huawei.hiscenario.service.bean.scene.ScenarioDetail;

public final class ScenarioDetailSaveConsumer implements Consumer<LiteResponse<ScenarioDetail>>
{
    public final String scenarioId;

    public final Handler handler;

    public final Bundle bundle;

    public ScenarioDetailSaveConsumer(Bundle bundle, PageJumperHelper.CardJumpHandler handler, String scenarioId)
    {
        this.scenarioId = scenarioId;
        this.bundle = bundle;
        this.handler = handler;
    }

    @Override
    public final void accept(LiteResponse<ScenarioDetail> response)
    {
        Message message = new Message();
        if (response.isOK())
        {
            // 请求成功 转发意图
            ScenarioCacheUtil.cacheScenarioDetail(scenarioId, response.getBody());
            // The serialized body is stored in DataStore under "abc_card" for scenarioId abc, and
            // the same string becomes the message object.
            String requestBodyStr = GsonUtils.toJson(response.getBody());
            DataStore.getInstance().putString(scenarioId + "_card", requestBodyStr);
            message.what = 6;
            message.obj = requestBodyStr;
            if (bundle != null)
            {
                // 消息中加入bundle
                if (TextUtils.isEmpty(bundle.getString("from")))
                {
                    bundle.putString("from", "page_deeplink_push_scenario");
                }
                message.setData(bundle);
            }
        }
        else
        {
            FastLogger.error("query scene detail and save failed {}-{}", response.getCode(), response.getMessage());
            message.what = 3;
        }
        if (handler != null)
        {
            handler.sendMessage(message);
        }
    }
}
