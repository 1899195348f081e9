/*
 * Bridge exposed to a web view's JavaScript on a scene detail page. JS calls read the held
 * ScenarioDetail or the screen and device type, and answer through JSUtil.resultCallBack on a
 * channel id, or post messages to the Handler. Plugin data is fetched asynchronously through
 * ScenarioApiProxy with a PluginDataCallback given this instance and the channel. setAiSceneData
 * writes JS data into the first input of the first action of the first flow entry, remembers the
 * channel for sendResult, and pushes the changed detail through SceneUpdateProxy.
 */
package com.huawei.hiscenario;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import cafebabe.ScenarioApiProxy;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.huawei.hiscenario.common.base.AppContext;
import com.huawei.hiscenario.common.gson.GsonUtilException;
import com.huawei.hiscenario.common.gson.GsonUtils;
import com.huawei.hiscenario.common.jdk8.OptionalX;
import com.huawei.hiscenario.common.multiscreen.DensityUtils;
import com.huawei.hiscenario.common.newlog.FastLogger;
import com.huawei.hiscenario.common.util.AppUtils;
import com.huawei.hiscenario.core.R;
import com.huawei.hiscenario.create.view.MyWebView;
import com.huawei.hiscenario.features.fullhouse.util.JSUtil;
import com.huawei.hiscenario.repository.SceneUpdateProxy;
import com.huawei.hiscenario.service.bean.fullhouse.AiHomePluginDataReq;
import com.huawei.hiscenario.service.bean.scene.ScenarioAction;
import com.huawei.hiscenario.service.bean.scene.ScenarioCard;
import com.huawei.hiscenario.service.bean.scene.ScenarioCardSetting;
import com.huawei.hiscenario.service.bean.scene.ScenarioDetail;
import com.huawei.hiscenario.service.bean.scene.ScenarioInfo;
import com.huawei.hiscenario.util.ToastHelper;

import java.util.ArrayList;
import java.util.List;

public class AiSceneWebInterface {

    // Jump sources for which plugin data is not requested
    public List<String> skipSources = new ArrayList<>();

    public MyWebView webView;

    public String callbackName;

    public String jumpSource;

    public ScenarioDetail scenarioDetail;

    public Handler handler;

    public Context context;

    /**
     * The skip list always starts with "addedDetail" and "detail", so pages opened from those
     * sources never request plugin data.
     */
    public AiSceneWebInterface(ScenarioDetail scenarioDetail, MyWebView webView, Handler handler, String jumpSource, Context context) {
        this.scenarioDetail = scenarioDetail;
        this.webView = webView;
        this.jumpSource = jumpSource;
        this.handler = handler;
        this.context = context;
        skipSources.add("addedDetail");
        skipSources.add("detail");
    }

    public void setScenarioDetail(ScenarioDetail scenarioDetail) {
        this.scenarioDetail = scenarioDetail;
    }

    public void setJumpSource(String jumpSource) {
        this.jumpSource = jumpSource;
    }

    @JavascriptInterface
    public void getAiSceneData(String policy, String channelId) {
        // A null or empty jumpSource never skips. A source in skipSources returns without a
        // request, and JS gets no reply.
        if (!TextUtils.isEmpty(jumpSource) && skipSources.contains(jumpSource)) {
            return;
        }
        // The request is sent only when the card, its settings and the edge device id are all
        // non-null. Otherwise nothing is sent and no reply is made.
        OptionalX.ofNullable(scenarioDetail.getScenarioCard())
            .map(ScenarioCard::getSettings)
            .map(ScenarioCardSetting::getEdgeDeviceId)
            .ifPresent(edgeDeviceId -> requestPluginData(policy, channelId, edgeDeviceId));
    }

    private void requestPluginData(String policy, String channelId, String edgeDeviceId) {
        AiHomePluginDataReq req = new AiHomePluginDataReq();
        req.setEdgeDeviceId(edgeDeviceId);
        req.setRequests(policy);
        // The call is asynchronous. The reply goes to the callback holding this instance and
        // channelId, not back to this method.
        ScenarioApiProxy.proxy()
            .getPluginData(req)
            .enqueue(new PluginDataCallback(this, channelId));
    }

    @JavascriptInterface
    public boolean isScreenSpreaded() {
        return DensityUtils.isScreenSpreaded(context);
    }

    @JavascriptInterface
    public int getPhoneType() {
        // The pad check comes first, so a pad that is also foldable gives 1. A foldable phone
        // gives 2, and any other device gives 0.
        if (DensityUtils.isPad(context)) {
            return 1;
        }
        return DensityUtils.isHuaweiFoldableDevice() ? 2 : 0;
    }

    @JavascriptInterface
    public void getJumpSource(String channelId) {
        JsonObject json = new JsonObject();
        GsonUtils.put(json, "source", jumpSource);
        JSUtil.resultCallBack(this.webView, channelId, GsonUtils.toJson(json));
    }

    @JavascriptInterface
    public void getDeviceType(String channelId) {
        // Outside the wise scenario app mode, no callback is made. Otherwise the type defaults to
        // "LCD-6" and is replaced with "LCD-10" when the screen counts as big.
        if (AppUtils.isWiseScenario(AppContext.getContext())) {
            JsonObject json = new JsonObject();
            GsonUtils.put(json, "type", "LCD-6");
            if (DensityUtils.isLcdScreenBig(AppContext.getContext())) {
                GsonUtils.put(json, "type", "LCD-10");
            }
            JSUtil.resultCallBack(this.webView, channelId, GsonUtils.toJson(json));
        }
    }

    @JavascriptInterface
    public void changeMask(boolean isChange) {
        Bundle dataBundle = new Bundle();
        dataBundle.putBoolean("all_house_detail_mask_key", isChange);
        Message msg = new Message();
        msg.what = 204;
        msg.setData(dataBundle);
        // The Handler receives message code 204 with the flag under "all_house_detail_mask_key";
        // handling it is the owner's job.
        this.handler.sendMessage(msg);
    }

    @JavascriptInterface
    public void showTitleLayout(boolean isShow) {
        Message msg = new Message();
        msg.what = 10001;
        Bundle dataBundle = new Bundle();
        dataBundle.putBoolean("all_house_detail_title_visiable", isShow);
        msg.setData(dataBundle);
        // Same pattern as changeMask, with code 10001 and the flag under
        // "all_house_detail_title_visiable".
        this.handler.sendMessage(msg);
    }

    @JavascriptInterface
    public void getAiSceneData(String eventName) {
        // This one-argument overload answers at once on the eventName channel with the current
        // flow data, or "" when a step of the path is null.
        JSUtil.resultCallBack(this.webView, eventName, getFlowValue());
    }

    public final String getFlowValue() {
        // The walk goes from the first flow entry to its actions, then the first action, its
        // inputs, the first JsonObject, and its "data" string. A null at any step yields "". An
        // empty list is not covered, because get(0) throws IndexOutOfBoundsException.
        return OptionalX.ofNullable(scenarioDetail.getFlow())
            .map(AiSceneWebInterface::getFirstScenarioInfo)
            .map(ScenarioInfo::getActions)
            .map(AiSceneWebInterface::getFirstScenarioAction)
            .map(ScenarioAction::getInput)
            .map(AiSceneWebInterface::getFirstJsonObject)
            .map(AiSceneWebInterface::getDataString)
            .orElse("");
    }

    @JavascriptInterface
    public void setAiSceneData(String broadcastMsg, String channelId) {
        // The channel is stored before parsing, so a later sendResult answers this channel even if
        // the parse fails.
        callbackName = channelId;
        try {
            // Only GsonUtilException is caught. A null or empty flow, actions or input list on the
            // next line throws out of this method.
            JsonArray ability = GsonUtils.fromJson(broadcastMsg, JsonArray.class);
            JsonObject json = getFirstJsonObject(getActionInputs(getFirstScenarioAction(getInfoActions(getFirstScenarioInfo(scenarioDetail.getFlow())))));
            // The JsonObject still sits inside the detail's input list, so "data" is replaced in
            // the detail itself before the update sends it.
            GsonUtils.put(json, "data", ability);
            SceneUpdateProxy.updateScenarioByDetail(this.scenarioDetail, this.handler, false, false);
        } catch (GsonUtilException exception) {
            FastLogger.error("parse JsonArray error");
        }
    }

    /**
     * These raw-list helpers cast element 0. An empty list throws IndexOutOfBoundsException, and
     * an element of another type throws ClassCastException.
     */
    public static ScenarioInfo getFirstScenarioInfo(List entries) {
        return (ScenarioInfo) entries.get(0);
    }

    public static List getInfoActions(ScenarioInfo info) {
        return info.getActions();
    }

    public static ScenarioAction getFirstScenarioAction(List entries) {
        return (ScenarioAction) entries.get(0);
    }

    public static List getActionInputs(ScenarioAction action) {
        return action.getInput();
    }

    public static JsonObject getFirstJsonObject(List input) {
        return (JsonObject) input.get(0);
    }

    public static String getDataString(JsonObject json) {
        return GsonUtils.optString(json, "data", "");
    }

    public void sendResult(String message) {
        // callbackName is null until setAiSceneData has run once.
        JSUtil.resultCallBack(this.webView, this.callbackName, message);
    }

    @JavascriptInterface
    public void showNotAddToast() {
        // The toast is shown for every source except "addedDetail", including a null source.
        if (!"addedDetail".equals(this.jumpSource)) {
            ToastHelper.showToast(AppContext.getContext().getString(R.string.hiscenario_ai_allhouse_after_adding_scene_edit));
        }
    }
}
