/*
 * Posts one Control command to the device from a DeviceControlEntityModel and reduces the XML
 * reply to its errorCode in a BasePostEntityModel.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.builder.xml.device;

import android.text.TextUtils;

import com.huawei.hilinkcomp.common.lib.xml.XmlParser;
import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.BasePostEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.DeviceControlEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.utils.NumberParser;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Platform post 操作命令
 */
public class DeviceControlBuilder extends BaseBuilder {
    private static final long serialVersionUID = 749748156370132296L;

    /**
     * Null when the constructor gets a model of another type, and then makeRequestStream returns
     * an empty body.
     */
    private DeviceControlEntityModel mEntity = null;

    public DeviceControlBuilder(BaseEntityModel entity) {
        super(entity);
        uri = "/api/device/control";
        if (entity instanceof DeviceControlEntityModel) {
            mEntity = (DeviceControlEntityModel) entity;
        }
    }

    @Override
    public String makeRequestStream() {
        if (mEntity == null) {
            return "";
        }

        Map<String, Object> map = new LinkedHashMap<>();
        // The body is a single element named Control that carries the model's command value.
        map.put("Control", mEntity.getControl());
        return XmlParser.toXml(map);
    }

    @Override
    public BaseEntityModel makeResponseEntity(String responseStream) {
        // The reply model differs from the request model: only errorCode is read, and an empty
        // reply leaves it at BasePostEntityModel's default.
        BaseEntityModel model = new BasePostEntityModel();

        if (!TextUtils.isEmpty(responseStream)) {
            Map<String, Object> map = XmlParser.loadXmlToMap(responseStream);

            model.errorCode = NumberParser.parseObjectNum(map.get("errorCode"));
        }

        return model;
    }
}
