/*
 * Prepares scene details, sends them to the cloud to create scenes, requests rhythm configuration
 * and uploads scene files, and it also holds the scene JSON string. Both create paths first
 * rewrite the detail in place through fillScenarioDetail. They then enqueue a
 * ScenarioCreateHelper.CreateScenarioCallback that receives the detail, create info, file list and
 * handler, tagged "create" or "discover". Each file upload takes two asynchronous steps: ask
 * InquiryService for upload addresses, then give RecordUpLoadUtils the file and an address from
 * the reply.
 */
package com.huawei.hiscenario.detail.viewmodel;

import android.os.Handler;
import android.os.Message;

import androidx.lifecycle.ViewModel;

import com.google.gson.JsonObject;
import com.huawei.hiscenario.GeneralUtils;
import com.huawei.hiscenario.RhythmConfCallbackHandler;
import com.huawei.hiscenario.ScenarioCreateHelper;
import com.huawei.hiscenario.callbacks.BaseCallback;
import com.huawei.hiscenario.common.jdk8.CollectionUtils;
import com.huawei.hiscenario.common.newlog.FastLogger;
import com.huawei.hiscenario.core.R;
import com.huawei.hiscenario.create.bean.SceneCreateInfo;
import com.huawei.hiscenario.service.bean.scene.ScenarioAction;
import com.huawei.hiscenario.service.bean.scene.ScenarioCardSetting;
import com.huawei.hiscenario.service.bean.scene.ScenarioDetail;
import com.huawei.hiscenario.service.bean.scene.ScenarioInfo;
import com.huawei.hiscenario.service.bean.scene.ScenarioTriggerEvent;
import com.huawei.hiscenario.service.bean.scene.upload.UpLoadReq;
import com.huawei.hiscenario.service.bean.scene.upload.UploadFile;
import com.huawei.hiscenario.service.bean.scene.upload.UploadResp;
import com.huawei.hiscenario.service.fgc.FgcModel;
import com.huawei.hiscenario.service.network.InquiryService;
import com.huawei.hiscenario.service.network.MusicLightService;
import com.huawei.hiscenario.service.network.NetResultCallback;
import com.huawei.hiscenario.util.ToastHelper;
import com.huawei.hiscenario.util.upload.RecordUpLoadUtils;
import com.huawei.hms.network.httpclient.Response;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class DetailViewModel extends ViewModel {
    /**
     * The scene JSON shared by the detail activity and its fragment.
     */
    private String sceneJsonString;

    public String getSceneJsonString() {
        return sceneJsonString;
    }

    public void setSceneJsonString(String sceneJsonString) {
        this.sceneJsonString = sceneJsonString;
    }

    /**
     * 全新创建的场景
     *
     * @param detail 场景信息
     * @param createInfo 创建信息
     * @param fileList 文件列表
     * @param handler 消息处理器
     */
    public void createScene(ScenarioDetail detail, SceneCreateInfo createInfo,
                            List<UploadFile> fileList, Handler handler) {
        Message msg = Message.obtain();
        msg.what = 3;
        // The detail is prepared before the request is built, so the cloud receives the fresh
        // event ids and card settings, not the caller's originals.
        fillScenarioDetail(detail, createInfo);
        FgcModel.instance().create(detail).enqueue(
                new ScenarioCreateHelper.CreateScenarioCallback(detail, createInfo, fileList, handler, "create"));
    }

    /**
     * Prepares a scene for creation: fresh event ids, own authorship, default settings, enabled
     * at order 1, and the show flag for the NFC source.
     */
    private static void fillScenarioDetail(ScenarioDetail detail, SceneCreateInfo createInfo) {
        // 为每个触发事件及其子事件生成新的id
        for (ScenarioInfo scenarioInfo : detail.getFlow()) {
            // Each flow entry must have a non-null trigger with a non-null event list, or this
            // loop throws a NullPointerException.
            for (ScenarioTriggerEvent event : scenarioInfo.getTrigger().getEvents()) {
                event.setEventId(UUID.randomUUID().toString());
                // Only one level of nested events gets new ids; a null or empty nested list is
                // skipped.
                if (event.getEvents() != null && event.getEvents().size() > 0) {
                    for (ScenarioTriggerEvent e : event.getEvents()) {
                        e.setEventId(UUID.randomUUID().toString());
                    }
                }
            }
        }
        // The type is read before any card field is changed below.
        final int type = GeneralUtils.getScenarioType(detail);
        detail.getScenarioCard().setAuthor("self");
        ScenarioCardSetting settings = detail.getScenarioCard().getSettings();
        // A missing settings object is replaced, and the new one is read back so the setters below
        // act on the instance stored in the card.
        if (settings == null) {
            detail.getScenarioCard().setSettings(new ScenarioCardSetting());
            settings = detail.getScenarioCard().getSettings();
        }
        // Only types 0 and 1 set the quick menu to 1; any other type keeps the quick menu value
        // the settings already had.
        if (type == 0 || type == 1) {
            settings.setQuickMenu(1);
        }
        settings.setSupportFormat(true);
        detail.getScenarioCard().setEnabled(true);
        detail.getScenarioCard().setOrder(1);
        // Because equals is called on the literal, a null source gives false. For example, a
        // source of "SmartHome-NFC" gives show flag "1", and any other source, null included,
        // gives "".
        boolean showFlag = "SmartHome-NFC".equals(createInfo.getFrom());
        detail.getScenarioCard().setShowFlag(showFlag ? "1" : "");
    }

    /**
     * 从发现页创建场景
     *
     * @param detail 场景信息
     * @param createInfo 创建信息
     * @param fileList 文件列表
     * @param handler 消息处理器
     */
    public void createFromDiscover(ScenarioDetail detail, SceneCreateInfo createInfo,
                                    List<UploadFile> fileList, Handler handler) {
        fillScenarioDetail(detail, createInfo);
        Message msg = Message.obtain();
        msg.what = 3;
        boolean isFromTheme = createInfo.isFromTheme();
        // The source code sent with the request comes from the theme flag: a create info from a
        // theme sends "2", any other sends "1". The card id, theme id and tab id are passed along
        // with it.
        String from = isFromTheme ? "2" : "1";
        FgcModel.instance()
                .create(detail, detail.getScenarioCard().getScenarioCardId(),
                        createInfo.getThemeId(), from, createInfo.getTabId())
                .enqueue(new ScenarioCreateHelper.CreateScenarioCallback(detail, createInfo, fileList, handler, "discover"));
    }

    /**
     * 请求节奏json
     *
     * @param conf conf
     * @param action action
     * @param callback callback
     */
    public void requestRhythmConf(JsonObject conf, ScenarioAction action, BaseCallback<JsonObject> callback) {
        // The conf object is the whole request body; RhythmConfCallbackHandler gets the action and
        // the caller's callback, so the result reaches the caller only through that callback.
        MusicLightService.proxy().generateRhythmConf(conf)
                .enqueue(new RhythmConfCallbackHandler(action, callback));
    }

    /**
     * 上传文件
     *
     * @param scenarioId scenarioId 场景id
     * @param upload upload
     */
    public void uploadFile(String scenarioId, UploadFile upload) {
        // 空文件不上传
        boolean isNullFile = upload.getFile().length() == 0;
        // A zero-length file sends no request; the user sees the upload-failure toast instead.
        if (isNullFile) {
            ToastHelper.showToast(R.string.hiscenario_fail_to_upload_message);
            return;
        }
        // The request carries the resource id and the file, so the cloud can hand back where to
        // store this resource.
        UpLoadReq upLoadReq = RecordUpLoadUtils.getUpLoadReq(upload.getResourceId(), upload.getFile());
        InquiryService.proxy().upload(scenarioId, upLoadReq).enqueue(new NetResultCallback<UploadResp>() {
            @Override
            public void onNetResponse(Response<UploadResp> response) {
                // The file goes to the first storage address the cloud returns.
                if (!response.isOK() || response.getBody() == null
                    || CollectionUtils.isEmpty(response.getBody().getUploadInfo())) {
                    FastLogger.error("query upload url failed, code = {}", response.getCode());
                    return;
                }
                RecordUpLoadUtils.upload(response.getBody().getUploadInfo().get(0), upload.getFile());
            }

            @Override
            public void onFailure(Throwable t) {
                // A transport failure is only logged; nothing is retried and the user is not told.
                FastLogger.error("query upload url failed");
            }
        });
    }

    /**
     * 不带上传文件创建场景
     *
     * @param detail    场景详情
     * @param createInfo 创建信息
     * @param handler   消息处理器
     */
    public void createSceneWithDefaults(ScenarioDetail detail, SceneCreateInfo createInfo,
                                        Handler handler) {
        // An empty list, not null, is passed, so the create callback always has a list to walk.
        createScene(detail, createInfo, new ArrayList<>(), handler);
    }

    /**
     * 上传文件
     *
     * @param scenarioId scenarioId
     * @param fileList fileList
     */
    public void uploadFiles(String scenarioId, List<UploadFile> fileList) {
        // A null or empty list sends nothing.
        if (CollectionUtils.isEmpty(fileList)) {
            return;
        }
        // Each file is sent as its own request, and they may finish in any order. A zero-length
        // file shows its toast but does not stop the rest.
        for (UploadFile uploadFile : fileList) {
            uploadFile(scenarioId, uploadFile);
        }
    }
}
