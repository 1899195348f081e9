/*
 * Requests the notification config from the cloud and parses the JSON reply. On success it stores
 * the notice list in the NotifyAppConfig singleton and publishes a getNotifyConfigInfo event. A
 * parse error, a missing result, a non-success result code or an empty list each end the flow with
 * a log and no event. The HomeModel callback only logs, while the parsing happens in the
 * overridden handleSuccess.
 */
package com.huawei.smarthome.content.speaker.business.notify.model;

import cafebabe.EventBus;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.huawei.smarthome.content.speaker.business.notify.bean.IotNotifyConfigBean;
import com.huawei.smarthome.content.speaker.business.notify.bean.IotNotifyConfigResult;
import com.huawei.smarthome.content.speaker.business.notify.util.NotifyAppConfig;
import com.huawei.smarthome.content.speaker.common.base.model.HomeModel;
import com.huawei.smarthome.content.speaker.common.bean.IotResultBean;
import com.huawei.smarthome.content.speaker.common.callback.ResponseCallback;
import com.huawei.smarthome.content.speaker.core.network.ContentOperationCloud;
import com.huawei.smarthome.content.speaker.utils.Log;

import java.io.IOException;
import java.util.List;

import okhttp3.Call;

/**
 * 推送的服务的通知
 *
 */
public class NotifyModel {
    private static final String TAG = "NotifyModel";

    /**
     * Lists with this many items or fewer are treated as empty.
     */
    private static final int DEFAULT_SIZE = 0;

    private NotifyModel() {
    }

    /**
     * 从服务拿到配置
     */
    public static void getNotifyConfig() {
        HomeModel.Callback<IotResultBean> callback = new HomeModel.Callback<IotResultBean>() {
            @Override
            public void onFail(Exception exception) {
                Log.warn(TAG, "getNotifyConfig onFail");
            }

            @Override
            public void onSuccess(IotResultBean result) {
                Log.info(TAG, "getNotifyConfig onSuccess");
            }
        };
        Log.info(TAG, "start getNotifyConfig");
        ContentOperationCloud.getNotifyConfig("-1",
            new ResponseCallback(callback) {
                @Override
                public void handleSuccess(String result) {
                    Log.info(TAG, "getNotifyConfig handleSuccess");
                    IotNotifyConfigResult iotNotifyReqBody = null;
                    try {
                        // Both JSON and number format errors are caught and logged, leaving the
                        // body null so the following check returns.
                        iotNotifyReqBody = JSON.parseObject(result, IotNotifyConfigResult.class);
                    } catch (JSONException | NumberFormatException exception) {
                        Log.error(TAG, "parse iot notify config json error");
                    }
                    if (iotNotifyReqBody == null) {
                        Log.warn(TAG, "iot notify config bean is null");
                        return;
                    }
                    IotResultBean infoResult = iotNotifyReqBody.getResult();
                    if (infoResult == null) {
                        Log.warn(TAG, "iot notify config result is null");
                        return;
                    }
                    // The reply must pass ContentOperationCloud.isSuccess before the list is
                    // stored; otherwise its code and message are logged and nothing changes.
                    if (!ContentOperationCloud.isSuccess(infoResult)) {
                        Log.warn(TAG, "get notify fail:", infoResult.getResultCode(), ", msg:",
                            infoResult.getResultMessage());
                        return;
                    }
                    handleNotifyConfigSuccess(iotNotifyReqBody);
                }

                @Override
                public void onFailure(Call call, IOException e) {
                    // Delegates to the base ResponseCallback failure handling without adding
                    // anything.
                    super.onFailure(call, e);
                }
        });
    }

    private static void handleNotifyConfigSuccess(IotNotifyConfigResult configResult) {
        List<IotNotifyConfigBean> infoBeans = configResult.getNoticeInfoList();
        // A null list or one with zero items leaves the stored config as it was and publishes no
        // event.
        if (infoBeans == null || infoBeans.size() <= DEFAULT_SIZE) {
            Log.warn(TAG, "noticeInfoList is null or length ");
            return;
        }
        // The list is stored before the event is published, so the config is already set when any
        // subscriber is notified.
        NotifyAppConfig.getInstance().setIotNoticeConfig(infoBeans);
        Log.info(TAG, "handle Notify Config Success");
        EventBus.publish(new EventBus.Event("getNotifyConfigInfo"));
    }
}
