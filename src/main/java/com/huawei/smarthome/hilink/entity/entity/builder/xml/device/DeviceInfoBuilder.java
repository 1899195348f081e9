/*
 * Fetches device information from /api/device/information with an empty request. A non-empty XML
 * reply is parsed into a DeviceInfoResponseEntityModel. That model is then stored through
 * EntityModelRouter under "device-info", and event 300001 is broadcast via AppGlobals.
 */
package com.huawei.smarthome.hilink.entity.entity.builder.xml.device;

import android.text.TextUtils;

import cafebabe.AppGlobals;
import cafebabe.EntityModelRouter;
import cafebabe.ReflectionUtil;
import cafebabe.XmlUtils;

import com.huawei.hilink.framework.kit.entity.model.BaseBuilder;
import com.huawei.hilink.framework.kit.entity.model.BaseEntityModel;
import com.huawei.hilink.framework.kit.entity.model.DeviceInfoResponseEntityModel;

import org.w3c.dom.DOMException;

import java.util.Map;

/**
 * 用途：获取设备信息
 *
 */
public class DeviceInfoBuilder extends BaseBuilder {
    private static final long serialVersionUID = -7137739253009941799L;

    private static final String TAG = "DeviceInfoBuilder";

    /**
     * 构造函数, DeviceInfoBuilder
     */
    public DeviceInfoBuilder() {
        mUri = "/api/device/information";
    }

    @Override
    public String makeRequestStream() {
        return "";
    }

    @Override
    public BaseEntityModel makeResponseEntity(String strResponse) {
        DeviceInfoResponseEntityModel entity = new DeviceInfoResponseEntityModel();
        try {
            // A null or empty reply skips parsing, storing and broadcasting, and the blank model
            // is returned.
            if (!TextUtils.isEmpty(strResponse)) {
                Map<String, Object> map = XmlUtils.xmlToMap(strResponse);
                ReflectionUtil.setEntityValue(map, entity);
                // 按键保存实体数据
                EntityModelRouter.saveEntityModel("device-info", entity);
                // The broadcast follows the save, and a DOMException raised while parsing or
                // filling the model skips both.
                AppGlobals.getInstance().broadcastEvent(300001);
            }
        } catch (DOMException ex) {
            // 解析失败时返回已创建的实体
        }
        return entity;
    }
}
