/*
 * Uploads recording files in two stages and prepares a stored scenario card for a recording
 * rollback. uploadFileList passes each file to uploadFile, which asks InquiryService for an upload
 * address using the file's SHA-256, size and name, then hands the first returned address to
 * upload, which runs one task through an HMS UploadManager. The file's resourceId goes back to the
 * caller's DualCallbackHolder when one is given: to the first callback on a completed upload, and
 * to the second on an empty file, a failed request or an upload error. getRollbackDetail parses
 * the card saved under a scenario id and blanks the recording fields of its play-record actions.
 */
package com.huawei.hiscenario.util;

import android.text.TextUtils;

import cafebabe.FileHashUtils;

import com.google.gson.JsonObject;
import com.huawei.hiscenario.DualCallbackHolder;
import com.huawei.hiscenario.RecordFileHelper;
import com.huawei.hiscenario.common.base.AppContext;
import com.huawei.hiscenario.common.gson.GsonUtilException;
import com.huawei.hiscenario.common.gson.GsonUtils;
import com.huawei.hiscenario.common.jdk8.CollectionUtils;
import com.huawei.hiscenario.common.jdk8.OptionalX;
import com.huawei.hiscenario.common.newlog.FastLogger;
import com.huawei.hiscenario.common.storage.DataStore;
import com.huawei.hiscenario.common.util.network.HttpClientUtil;
import com.huawei.hiscenario.core.R;
import com.huawei.hiscenario.create.bean.BubbleBean;
import com.huawei.hiscenario.detail.helper.TitleParamUtil;
import com.huawei.hiscenario.service.bean.scene.ScenarioAction;
import com.huawei.hiscenario.service.bean.scene.ScenarioDetail;
import com.huawei.hiscenario.service.bean.scene.ScenarioInfo;
import com.huawei.hiscenario.service.bean.scene.upload.UpLoadReq;
import com.huawei.hiscenario.service.bean.scene.upload.UploadFile;
import com.huawei.hiscenario.service.bean.scene.upload.UploadInfo;
import com.huawei.hiscenario.service.bean.scene.upload.UploadResp;
import com.huawei.hiscenario.service.network.InquiryService;
import com.huawei.hiscenario.service.network.NetResultCallback;
import com.huawei.hiscenario.util.bubble.BubbleUtil;
import com.huawei.hms.framework.network.upload.FileBean;
import com.huawei.hms.framework.network.upload.UploadException;
import com.huawei.hms.framework.network.upload.UploadManager;
import com.huawei.hms.framework.network.upload.UploadManagerBean;
import com.huawei.hms.framework.network.upload.UploadManagerBuilder;
import com.huawei.hms.framework.network.upload.UploadTaskBean;
import com.huawei.hms.framework.network.upload.UploadTaskHandler;
import com.huawei.hms.network.httpclient.HttpClient;
import com.huawei.hms.network.httpclient.Response;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public class RecordUpLoadUtils {
    /**
     * Returns the first candidate whose bubble name is "ui.huawei.selectRecord", or null for a
     * null or empty list or when none matches; getRollbackDetail skips the title rewrite on null.
     */
    private static BubbleBean getCandidateOne(List<BubbleBean> candidates) {
        if (CollectionUtils.isEmpty(candidates)) {
            return null;
        }
        for (BubbleBean bubbleBean : candidates) {
            if (Objects.equals(bubbleBean.getBubbleName(), "ui.huawei.selectRecord")) {
                return bubbleBean;
            }
        }
        return null;
    }

    /**
     * Builds an HMS HTTPS client from the manager bean's settings, multiplying each timeout by
     * 1000 (a value of 30 becomes 30000) and passing 0 as the retry count on connection failure.
     */
    private static HttpClient getHttpClient(UploadManagerBean managerBean) {
        return HttpClientUtil.getHttpsClientWithHmsSecureSsl(AppContext.getContext())
            .connectTimeout(managerBean.getConnectionTimeOut() * 1000)
            .readTimeout(managerBean.getReadTimeOut() * 1000)
            .writeTimeout(managerBean.getWriteTimeOut() * 1000)
            .retryTimeOnConnectionFailure(0)
            .pingInterval((int) managerBean.getPingInterval())
            .build();
    }

    /**
     * Reads the card JSON stored under the scenario id plus "_card" (id "s1" reads key "s1_card")
     * and returns the parsed detail after changing it in memory; nothing is written back to
     * DataStore here.
     */
    public static ScenarioDetail getRollbackDetail(String scenarioId) {
        String cardInfoJsonString = DataStore.getInstance().getString(scenarioId + "_card");
        ScenarioDetail scenarioDetail;
        try {
            scenarioDetail = GsonUtils.fromJson(cardInfoJsonString, ScenarioDetail.class);
            List<ScenarioInfo> flow = scenarioDetail.getFlow();
            for (int i = 0; i < flow.size(); i++) {
                List<ScenarioAction> actions = flow.get(i).getActions();
                for (ScenarioAction action : actions) {
                    // Only playRecordAndDelay actions are changed; other actions pass through
                    // untouched.
                    if (!TextUtils.equals("custom.action.playRecordAndDelay", action.getActionType())) {
                        continue;
                    }
                    List<ScenarioAction> childActions = action.getActions();
                    for (ScenarioAction childAction : childActions) {
                        if (childAction.getActionType().equals("actions.huawei.device.playRecord")) {
                            for (JsonObject jsonObject : childAction.getInput()) {
                                JsonObject cmdParam = GsonUtils.optJsonObject(jsonObject, "commandParams");
                                // Inputs without a commandParams object are left as they are; the
                                // others get recordId, fileName, recordDate and delayTime set to
                                // empty strings.
                                if (cmdParam != null) {
                                    GsonUtils.put(cmdParam, "recordId", "");
                                    GsonUtils.put(cmdParam, "fileName", "");
                                    GsonUtils.put(cmdParam, "recordDate", "");
                                    GsonUtils.put(cmdParam, "delayTime", "");
                                }
                            }
                        }
                    }

                    // The parent's title has its selectRecord bubble replaced with the localized
                    // upload-recording text; a title without that bubble keeps its text.
                    String title = action.getTitle();
                    BubbleBean bubbleBean = getCandidateOne(BubbleUtil.getNameBean(title).getBubbleBeans());
                    if (null == bubbleBean) {
                        continue;
                    }
                    action.setTitle(TitleParamUtil.getNewTitle(title,
                            AppContext.getContext().getString(R.string.hiscenario_upload_recording_file_bubble), bubbleBean));
                }
            }
        } catch (GsonUtilException e) {
            // A card that fails to parse gives null, so callers must handle a missing detail.
            FastLogger.error("rollback recording file error");
            return null;
        }
        return scenarioDetail;
    }

    /**
     * Describes the file for the address request: SHA-256 of its contents, byte length, bare file
     * name and the caller's resourceId.
     */
    private static UpLoadReq getUpLoadReq(String resourceId, File file) {
        String fileSha256 = FileHashUtils.calculateSha256(file);
        long fileSize = file.length();
        String fileName = file.getName();
        return UpLoadReq.builder().fileSha256(fileSha256).fileSize(fileSize).fileName(fileName).resourceId(resourceId).build();
    }

    /**
     * Uploads one file to the URL and headers from uploadInfo on a new UploadManager limited to
     * one task, and reports the outcome through fileListener keyed by resourceId.
     */
    private static void upload(UploadInfo uploadInfo, File file, String resourceId, DualCallbackHolder fileListener) {
        UploadManagerBean managerBean = new UploadManagerBean();
        // The ping interval is set to the largest long value before the manager is built from this
        // bean.
        managerBean.setPingInterval(Long.MAX_VALUE);
        UploadManager uploadManager = new UploadManagerBuilder().context(AppContext.getContext()).taskNum(1)
            .name("recordUpload").managerBean(managerBean).build();
        UploadTaskBean uploadTaskBean = new UploadTaskBean();
        uploadTaskBean.setUrls(Collections.singletonList(uploadInfo.getUrl()));
        uploadTaskBean.setRequestHeaders(uploadInfo.getHeaders());

        ArrayList<FileBean> fileBeanList = new ArrayList<>();
        FileBean fileBean = new FileBean();
        fileBean.setStarPosition(0L);
        // An empty file is reported as a failure before any task is created, so no zero-length
        // upload is sent.
        if (file.length() == 0) {
            FastLogger.error("RecordUpLoadUtils file length is 0, will not upload");
            OptionalX.ofNullable(fileListener).ifPresent(f -> {
                f.second.onResult(resourceId);
            });
            return;
        }
        // The whole file goes in one piece, from offset 0 for its full length.
        fileBean.setUploadLength(file.length());
        try {
            // A path that cannot be resolved is reported as a failure and the task is never
            // created.
            fileBean.setFilePath(file.getCanonicalPath());
        } catch (IOException e) {
            FastLogger.error("Exception Occurred, Cannot find the directory of files");
            OptionalX.ofNullable(fileListener).ifPresent(f -> {
                f.second.onResult(resourceId);
            });
            return;
        }
        fileBeanList.add(fileBean);
        uploadTaskBean.setFileBean(fileBeanList);
        // These callbacks run when the upload manager finishes or fails the task, after upload has
        // returned.
        uploadTaskBean.setCallback(new UploadTaskHandler() {
            @Override
            public void onCompleted(UploadTaskBean task) {
                FastLogger.info("upload record success");
                // The caller is told of success before the local copy is removed.
                OptionalX.ofNullable(fileListener).ifPresent(f -> {
                    f.first.onResult(resourceId);
                });
                // Only this uploaded recording is deleted, after its own upload succeeds and only if
                // it is one of the app's own recordings, so other uploads and failed files stay on
                // disk for a later retry.
                if (new File(RecordFileHelper.getRecordsDirectory()).equals(file.getParentFile()) && !file.delete()) {
                    FastLogger.error("delete uploaded record failed");
                }
            }

            @Override
            public void onException(UploadTaskBean task, UploadException e) {
                // Upload errors go to the failure callback and the file stays on disk.
                OptionalX.ofNullable(fileListener).ifPresent(f -> {
                    f.second.onResult(resourceId);
                });
                FastLogger.error("Upload taskBean failed. code = {}, message = {}.", e.getErrorCode(),
                    e.getErrorMessage());
            }

            @Override
            public void onProgress(UploadTaskBean task) {
                FastLogger.debug("onProgress: upload rate= {}.", task.getUploadRate());
            }

            @Override
            public void updateTaskBean(UploadTaskBean task) {
                FastLogger.debug("updateTaskBean: ");
            }
        });

        try {
            // createTask starts the task and its id is only logged; a task that cannot be created
            // is reported as a failure.
            FastLogger.debug("onCreate, id = {}.", uploadManager.createTask(uploadTaskBean));
        } catch (UploadException e) {
            OptionalX.ofNullable(fileListener).ifPresent(f -> {
                f.second.onResult(resourceId);
            });
            FastLogger.error("Upload failed.");
        }
    }

    /**
     * Runs the first stage for one file: an empty file fails at once, otherwise the address
     * request is sent asynchronously and upload is called from its response.
     */
    private static void uploadFile(String authorization, UploadFile file, DualCallbackHolder fileListener) {
        if (file.getFile().length() == 0) {
            FastLogger.error("Upload OBS failed, no file to upload");
            OptionalX.ofNullable(fileListener).ifPresent(f -> {
                f.second.onResult(file.getResourceId());
            });
            return;
        }
        FastLogger.info("start upload file: " + file.getResourceId());
        UpLoadReq req = getUpLoadReq(file.getResourceId(), file.getFile());
        InquiryService.proxy().upload(authorization, req).enqueue(new NetResultCallback<UploadResp>() {
            @Override
            public void onNetResponse(Response<UploadResp> response) {
                // Only the first entry of the returned upload info list is used, so an OK response
                // must carry at least one.
                if (response.isOK()) {
                    FastLogger.info("Successfully query OBS urls");
                    upload(response.getBody().getUploadInfo().get(0), file.getFile(), file.getResourceId(), fileListener);
                } else {
                    // A non-OK response code ends this file with the failure callback and no
                    // upload is attempted.
                    FastLogger.error("Upload OBS failed.{}", response.getCode());
                    OptionalX.ofNullable(fileListener).ifPresent(f -> {
                        f.second.onResult(file.getResourceId());
                    });
                }
            }

            @Override
            public void onFailure(Throwable throwable) {
                OptionalX.ofNullable(fileListener).ifPresent(f -> {
                    f.second.onResult(file.getResourceId());
                });
                FastLogger.error("Upload file failed.");
            }
        });
    }

    /**
     * Starts an upload for each file in list order without waiting for earlier ones, so callbacks
     * can arrive in a different order; a null or empty list returns without showing the uploading
     * toast.
     */
    public static void uploadFileList(String authorization, List<UploadFile> uploadFiles, DualCallbackHolder fileListener) {
        if (CollectionUtils.isEmpty(uploadFiles)) {
            return;
        }
        ToastHelper.showToast(R.string.hiscenario_upload_recording_file_status_uploading);

        for (UploadFile uploadFile : uploadFiles) {
            uploadFile(authorization, uploadFile, fileListener);
        }
    }
}
