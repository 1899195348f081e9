/*
 * Fetches the inbox device list from the system URI with an empty request body and parses the
 * reply into an InboxDeviceListEntityModel.
 */
package com.huawei.smarthome.common.entity.entity.builder.json.homedevice;

import cafebabe.StringUtils5;
import cafebabe.FastJsonUtils2;

import com.huawei.hilink.framework.kit.entity.model.BaseBuilder;
import com.huawei.hilink.framework.kit.entity.model.BaseEntityModel;
import com.huawei.smarthome.common.entity.entity.model.home.InboxDeviceListEntityModel;

/**
 * 获取收件箱设备列表数据的Builder
 */
public class InboxDeviceListBuilder extends BaseBuilder {
    private static final long serialVersionUID = -665689858854708583L;

    public InboxDeviceListBuilder() {
        this.mUri = "/api/system/hilinknew";
    }

    @Override
    public String makeRequestStream() {
        return "";
    }

    @Override
    public BaseEntityModel makeResponseEntity(String responseStream) {
        InboxDeviceListEntityModel model = new InboxDeviceListEntityModel();
        // An empty or null reply returns a model with its default errorCode and no list. A reply
        // containing the text errcode is read only for that code, with the model's current
        // errorCode as the fallback. Any other reply is parsed as a JSON array of DevicesInfo.
        if (!StringUtils5.isEmpty(responseStream)) {
            if (responseStream.contains("errcode")) {
                model.errorCode = FastJsonUtils2.getIntOrDefault(FastJsonUtils2.parseJsonObject(responseStream),
                        "errcode", model.errorCode);
            } else {
                model.setDeviceList(FastJsonUtils2.parseList(responseStream, InboxDeviceListEntityModel.DevicesInfo.class));
            }
        }
        return model;
    }
}
