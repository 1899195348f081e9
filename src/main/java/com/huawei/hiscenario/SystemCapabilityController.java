/*
 * Holds the state for a system capability page and fetches that capability's detail from the
 * server. queryDetail records the capability type and requests the action detail. On an OK reply
 * it stores the detail and its data JSON, then posts what 0 to the activity's handler. A non-OK
 * reply or a transport failure posts what 1 instead. Because detailInfo and dataInfo are assigned
 * before the success message is sent, a handler receiving what 0 can read both.
 */
package com.huawei.hiscenario;

import android.os.Message;

import com.google.gson.JsonObject;
import com.huawei.hiscenario.common.newlog.FastLogger;
import com.huawei.hiscenario.create.bean.SystemCapabilityItemInfo;
import com.huawei.hiscenario.create.systemcapability.SystemBaseCapabilityActivity;
import com.huawei.hiscenario.service.bean.SystemCapabilityDetailInfo;
import com.huawei.hiscenario.service.bean.SystemCapabilityInfo;
import com.huawei.hiscenario.service.bean.scene.GetAbilityInfoReqBean;
import com.huawei.hiscenario.service.fgc.FgcModel;
import com.huawei.hiscenario.service.network.NetResultCallback;
import com.huawei.hms.network.httpclient.Response;

import java.util.List;

public class SystemCapabilityController {
    public String capabilityId;
    public SystemCapabilityInfo capabilityInfo;
    public int capabilityType;
    public SystemBaseCapabilityActivity.PageStack callbackHolder;
    public int currentIndex = -1;
    public SystemCapabilityDetailInfo detailInfo;
    public JsonObject dataInfo;
    public SystemBaseCapabilityActivity.ActivityHandler handler;
    public List<SystemCapabilityItemInfo> itemList;
    public int itemIndex;
    public int subType;

    public SystemCapabilityController(SystemBaseCapabilityActivity baseCapabilityActivity) {
        this.handler = new SystemBaseCapabilityActivity.ActivityHandler(baseCapabilityActivity);
        this.callbackHolder = new SystemBaseCapabilityActivity.PageStack();
        // Starts as an empty object, so dataInfo is non-null before any detail arrives.
        this.dataInfo = new JsonObject();
    }

    public void notifyFailure() {
        Message message = new Message();
        message.what = 1;
        this.handler.sendMessage(message);
    }

    public void notifySuccess() {
        Message message = new Message();
        message.what = 0;
        this.handler.sendMessage(message);
    }

    public void queryDetail(SystemCapabilityInfo capabilityInfo2) {
        // The type arrives as a string. If it is not numeric, parseInt throws
        // NumberFormatException, and then no request is sent and no message is posted.
        this.capabilityType = Integer.parseInt(capabilityInfo2.getType());
        // The request uses a fixed subType of 4, together with the parsed type and the
        // capability's id as the product id.
        FgcModel.instance().queryActionDetail(GetAbilityInfoReqBean.builder().subType(4).type(this.capabilityType).prodId(capabilityInfo2.getId()).build()).enqueue(new NetResultCallback<SystemCapabilityDetailInfo>() {
            @Override
            public void onNetResponse(Response<SystemCapabilityDetailInfo> response) {
                if (response.isOK()) {
                    SystemCapabilityController.this.detailInfo = response.getBody();
                    SystemCapabilityController systemCapabilityController = SystemCapabilityController.this;
                    // The constructor's empty object is replaced by the detail's own data on the
                    // first OK reply.
                    systemCapabilityController.dataInfo = systemCapabilityController.detailInfo.getDataInfo();
                    SystemCapabilityController.this.notifySuccess();
                    return;
                }
                SystemCapabilityController.this.notifyFailure();
                FastLogger.info("query action failure");
            }

            @Override
            public void onFailure(Throwable th) {
                FastLogger.info("query action failure");
                SystemCapabilityController.this.notifyFailure();
            }
        });
    }
}
