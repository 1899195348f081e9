/*
 * Handles the detail reply for a theme card by passing the scenario JSON to a Handler, which
 * updates the list item at position. A reply whose JSON has a top-level "themeCard" key is
 * rejected and logged. For an accepted reply, the card's usage count goes up by one, and a message
 * with what 3, the adapter, the position and the raw body is sent. A body that is not JSON and a
 * failed request only log.
 */
package com.huawei.hiscenario;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;
import com.huawei.hiscenario.common.gson.GsonUtilException;
import com.huawei.hiscenario.common.gson.GsonUtils;
import com.huawei.hiscenario.common.newlog.FastLogger;
import com.huawei.hiscenario.service.bean.discovery.DiscoveryCardInfo;
import com.huawei.hiscenario.service.network.NetResultCallback;
import com.huawei.hms.network.httpclient.Response;

public final class ThemeCardDetailCallback extends NetResultCallback<String> {
    public final BaseQuickAdapter adapter;
    public final DiscoveryCardInfo card;
    public final int position;
    public final Handler handler;

    public ThemeCardDetailCallback(final int position, final Handler handler,
            final BaseQuickAdapter baseQuickAdapter, final DiscoveryCardInfo cardInfo) {
        super();
        card = cardInfo;
        adapter = baseQuickAdapter;
        this.position = position;
        this.handler = handler;
    }

    @Override
    public void onNetResponse(final Response<String> response) {
        final String body = response.getBody();
        try {
            // A non-JSON body makes fromJson throw, which skips the usage increment and the
            // message.
            if (GsonUtils.fromJson(body, JsonObject.class).has("themeCard")) {
                FastLogger.error("theme card in theme card, not support!");
                return;
            }
            // The count is raised before the message is sent, so the handler sees the updated
            // usage.
            card.setUsages(card.getUsages() + 1L);
            Message message;
            (message = Message.obtain()).what = 3;
            message.obj = adapter;
            message.arg1 = position;
            final Bundle bundle;
            (bundle = new Bundle()).putString("scenarioDetail", body);
            message.setData(bundle);
            handler.sendMessage(message);
        } catch (GsonUtilException ex) {
            FastLogger.error("response txt is not json.");
        }
    }

    @Override
    public void onFailure(final Throwable t) {
        FastLogger.error("query detail from templateId failed.");
    }
}
