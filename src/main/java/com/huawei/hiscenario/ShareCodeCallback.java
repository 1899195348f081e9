/*
 * Turns the reply to a share-code request on the scene detail page into a message for the
 * activity's handler. A good reply is parsed into the activity's shareInfo and is signalled with
 * 6002. An error reply's body is parsed into ShareErrInfo, and its errcode picks one of four
 * messages. A transport failure only logs.
 */
package com.huawei.hiscenario;

import com.huawei.hiscenario.common.gson.GsonUtilException;
import com.huawei.hiscenario.common.gson.GsonUtils;
import com.huawei.hiscenario.common.newlog.FastLogger;
import com.huawei.hiscenario.common.string.StringUtils;
import com.huawei.hiscenario.detail.SceneDetailActivity;
import com.huawei.hiscenario.service.bean.discovery.ShareInfo;
import com.huawei.hiscenario.service.bean.scene.ShareErrInfo;
import com.huawei.hiscenario.service.network.NetResultCallback;
import com.huawei.hms.network.httpclient.Response;

import java.io.IOException;

public final class ShareCodeCallback extends NetResultCallback<String> {
    public final SceneDetailActivity activity;

    public ShareCodeCallback(SceneDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNetResponse(Response<String> response) {
        if (response.isOK()) {
            try {
                // If parsing fails, shareInfo keeps its earlier value, and message 6002 is still
                // sent below.
                activity.shareInfo = GsonUtils.fromJson(response.getBody(), ShareInfo.class);
            } catch (GsonUtilException e) {
                FastLogger.error("gson parse shareInfo failed");
            }
            activity.handler.sendEmptyMessage(6002);
            FastLogger.info("get shareCode successfully");
        } else {
            try {
                // The error body is read as bytes and turned into a string before parsing; if
                // either the read or the parse throws, the catch below logs and no message is
                // sent.
                ShareErrInfo shareErrInfo = GsonUtils.fromJson(StringUtils.byte2Str(response.getErrorBody().bytes()),
                        ShareErrInfo.class);
                // Codes are compared with the constant first, so a null errcode goes to the last
                // branch; for example, 3007 sends 6005, 3001 sends 6006, 1001 sends 6003, and 2000
                // sends 6004.
                if ("1001".equals(shareErrInfo.getErrcode())) {
                    activity.handler.sendEmptyMessage(6003);
                } else if ("3007".equals(shareErrInfo.getErrcode())) {
                    activity.handler.sendEmptyMessage(6005);
                } else if ("3001".equals(shareErrInfo.getErrcode())) {
                    activity.handler.sendEmptyMessage(6006);
                } else {
                    activity.handler.sendEmptyMessage(6004);
                }
                FastLogger.error("get shareCode failed, responseCode={}, message={}", response.getCode(),
                        response.getMessage());
            } catch (GsonUtilException | IOException e) {
                FastLogger.error("gson parse shareCode errorBody failed");
            }
        }
    }

    @Override
    public void onFailure(Throwable throwable) {
        FastLogger.error("get shareCode cloud failed");
    }
}
