/*
 * Receives push SDK callbacks: each new token is logged and passed to
 * PushManager2.uploadHonorToken, while incoming data messages are accepted and ignored.
 */
package com.huawei.smarthome.homeservice.manager.push;

import cafebabe.Logger4;
import cafebabe.PushManager2;

import com.hihonor.push.sdk.HonorMessageService;
import com.hihonor.push.sdk.HonorPushDataMsg;

/**
 * 接收荣耀推送消息
 */
public class HonorPushMessageService extends HonorMessageService {

    public static final String logTag = HonorPushMessageService.class.getSimpleName();

    @Override
    public void onNewToken(String token) {
        Logger4.infoWithFile(true, logTag, "honor onNewToken");
        PushManager2.uploadHonorToken(token);
    }

    @Override
    public void onMessageReceived(HonorPushDataMsg msg) {
    }

}
