/*
 * Routes command strings received through doService to five handlers: text-to-speech, music
 * channel query, weather city search, scenario query and scenario update. All except
 * text-to-speech build a request and enqueue it on NetworkService.proxy(), passing the caller's
 * IHiscenarioServiceCallback to a callback adapter that reports the result later. Text-to-speech
 * instead posts a push message through VirtualApp and reports success at once. Unknown commands
 * get an error intent with code 403. doService returns null in every case, so results arrive only
 * through the callback.
 */
package com.huawei.hiscenario.aidl.strategy;

import android.content.Intent;
import android.os.RemoteException;

import com.google.gson.JsonObject;
import com.huawei.fgc.virtual.VirtualApp;
import com.huawei.hiscenario.common.audio.AudioUtils;
import com.huawei.hiscenario.common.audio.callback.AudioNetResultCallBack;
import com.huawei.hiscenario.common.audio.callback.GetSearchedCitiesCallBack;
import com.huawei.hiscenario.common.audio.callback.QueryMusicChannelCallBack;
import com.huawei.hiscenario.common.audio.callback.QueryScenarioByDevIdAndTypeCallBack;
import com.huawei.hiscenario.common.audio.strategy.CommonStrategy;
import com.huawei.hiscenario.common.gson.GsonUtilException;
import com.huawei.hiscenario.common.gson.GsonUtils;
import com.huawei.hiscenario.common.newlog.FastLogger;
import com.huawei.hiscenario.aidl.bean.PushMsg;
import com.huawei.hiscenario.core.IHiscenarioServiceCallback;
import com.huawei.hiscenario.service.bean.scene.InquiryReq;
import com.huawei.hiscenario.service.bean.scene.InquirySlot;
import com.huawei.hiscenario.service.common.util.ScenarioOperUtil;
import com.huawei.hiscenario.service.network.NetworkService;

import java.util.ArrayList;
import java.util.List;

public class AudioPluginStrategy implements CommonStrategy {
    private static final String TAG = "AudioPlugin_Strategy";

    @Override
    public Intent doService(String command, String info, IHiscenarioServiceCallback callBack) {
        // Command names match the IHiscenarioApp method names; info is ignored for
        // queryChannelInfo.
        switch (command) {
            case "enableTextToSpeech": enableTextToSpeech(info, callBack); break;
            case "queryChannelInfo": queryChannelInfo(callBack); break;
            case "queryCity": queryCity(info, callBack); break;
            case "queryScenario": queryScenario(info, callBack); break;
            case "updateScenario": updateScenario(info, callBack); break;
            default: getCommandError(callBack); break;
        }
        return null;
    }

    public void enableTextToSpeech(String text, IHiscenarioServiceCallback callBack) {
        enableTts(text, callBack);
    }

    public void queryChannelInfo(IHiscenarioServiceCallback callBack) {
        queryMusicChannelInfo(callBack);
    }

    public void queryCity(String queryInfo, IHiscenarioServiceCallback callBack) {
        getSearchedCities(queryInfo, callBack);
    }

    public void queryScenario(String queryInfo, IHiscenarioServiceCallback callBack) {
        queryScenarioByDevIdAndType(queryInfo, callBack);
    }

    public void updateScenario(String updateInfo, IHiscenarioServiceCallback callBack) {
        saveConfig(updateInfo, callBack);
    }

    private void enableTts(String text, IHiscenarioServiceCallback callBack) {
        FastLogger.info("enableTts is invoked");
        // Success is reported right after the push message is handed off, without waiting for any
        // speech outcome.
        PushMsg pushMsg = AudioUtils.getTtsParams(text);
        VirtualApp.getInstance().notifyPushMessage(GsonUtils.toJson(pushMsg));
        AudioUtils.onResponseOk(callBack);
    }

    private void getSearchedCities(String queryInfo, IHiscenarioServiceCallback callBack) {
        FastLogger.info(TAG + "getSearchedCities");
        List<InquirySlot> slots = new ArrayList<>();
        InquirySlot slot = InquirySlot.builder().value(queryInfo).build();
        slots.add(slot);
        // The city text goes in the first slot and the fixed value "0,20" in the second, both
        // under the weather city list intent.
        InquirySlot slotStartEnd = InquirySlot.builder().value("0,20").build();
        slots.add(slotStartEnd);
        InquiryReq inquiryReq = InquiryReq.builder().intent("hag-weather-city-list").slots(slots).build();
        NetworkService.proxy().inquiryGenericResponse(inquiryReq)
            .enqueue(new GetSearchedCitiesCallBack<>(callBack));
    }

    private void queryMusicChannelInfo(IHiscenarioServiceCallback callBack) {
        FastLogger.info(TAG + "queryMusicChannelInfo");
        // The channel inquiry carries no parameters, only the intent name and an empty slot list.
        List<InquirySlot> slots = new ArrayList<>();
        InquiryReq inquiryReq = InquiryReq.builder().intent("ui.huawei.selectBackMusicInfo")
                .slots(slots).build();
        FastLogger.debug("queryMusicChannelInfo.");
        NetworkService.proxy().inquiry(inquiryReq).enqueue(new QueryMusicChannelCallBack<>(callBack));
    }

    private void queryScenarioByDevIdAndType(String queryInfo, IHiscenarioServiceCallback callBack) {
        JsonObject queryInfoObject = null;
        // A parse failure is only logged; the request below is still sent, with queryInfoObject
        // left null.
        try {
            queryInfoObject = GsonUtils.fromJson(queryInfo, JsonObject.class);
        } catch (GsonUtilException e) {
            FastLogger.error("parse inputJson error");
        }
        NetworkService.proxy().queryScenarioByDevIdAndType(queryInfoObject)
            .enqueue(new QueryScenarioByDevIdAndTypeCallBack<>(callBack));
    }

    private void saveConfig(String updateInfo, IHiscenarioServiceCallback callBack) {
        JsonObject updateInfoObject = null;
        try {
            updateInfoObject = GsonUtils.fromJson(updateInfo, JsonObject.class);
        } catch (GsonUtilException e) {
            FastLogger.error("parse inputJson error");
        }
        // The adapter receives ScenarioOperUtil::deployScenario along with the caller's callback;
        // a parse failure above leaves updateInfoObject null and the request is still sent.
        NetworkService.proxy().saveConfig(updateInfoObject)
            .enqueue(new AudioNetResultCallBack<>(ScenarioOperUtil::deployScenario, callBack));
    }

    private void getCommandError(IHiscenarioServiceCallback callBack) {
        // With no callback there is nobody to tell, so the error is dropped.
        if (callBack == null) {
            return;
        }

        Intent intent = new Intent();
        intent.putExtra("code", "403");
        intent.putExtra("message", "command not exist");
        // A RemoteException here means delivery to the caller's process failed; it is logged and
        // not rethrown.
        try {
            callBack.callback(intent);
        } catch (RemoteException e) {
            FastLogger.error("callback failed");
        }
    }
}
