/*
 * Builds the request that approves or handles one inbox device by MAC address on the control URI.
 * makeRequestStream copies the set fields of the model into a map and wraps it with the update
 * action. makeResponseEntity starts from the shared base parsing.
 */
package com.huawei.smarthome.common.entity.entity.builder.json.homedevice;

import android.text.TextUtils;

import cafebabe.CommonUtils2;

import com.huawei.hilink.framework.kit.entity.model.BaseBuilder;
import com.huawei.hilink.framework.kit.entity.model.BaseEntityModel;
import com.huawei.smarthome.common.entity.entity.model.home.InboxDeviceIdApproveEntityModel;
import com.huawei.smarthome.common.lib.json.JsonParser;

import java.util.Map;

/**
 * 收件箱设备处理请求
 */
public class InboxDeviceIdApproveBuilder extends BaseBuilder {
    private static final long serialVersionUID = -9036902819521347375L;
    private static final String TAG = "InboxDeviceIdApproveBuilder";
    private static final String KEY_MAC = "Mac";
    private static final String KEY_ACTION = "Action";
    /**
     * May be null; the request is then an update action with an empty map.
     */
    private InboxDeviceIdApproveEntityModel mEntityModel;

    public InboxDeviceIdApproveBuilder(InboxDeviceIdApproveEntityModel model) {
        this.mUri = "/api/hilink/control";
        this.mEntityModel = model;
    }

    @Override
    public String makeRequestStream() {
        Map<String, Object> map = CommonUtils2.newHashMap();
        if (mEntityModel != null) {
            if (mEntityModel.getMac() != null) {
                map.put(KEY_MAC, mEntityModel.getMac());
            }
            // -1 marks an unset action, so it is left out; e.g. action 1 puts Action=1 in the map.
            if (mEntityModel.getAction() != -1) {
                map.put(KEY_ACTION, mEntityModel.getAction());
            }
        }
        return JsonParser.mapToJsonWithAction(map, "update").toString();
    }

    @Override
    public BaseEntityModel makeResponseEntity(String responseStream) {
        BaseEntityModel base = getBaseEntityModel(responseStream);
        // A non-empty reply without the text errcode forces errorCode to 0; a null base model is
        // returned as is.
        if (base != null && !TextUtils.isEmpty(responseStream) && !responseStream.contains("errcode")) {
            base.errorCode = 0;
        }
        return base;
    }
}
