/*
 * Reads and writes the device's basic information. Without a model, the builder sends an empty
 * body and maps the whole XML reply onto a DeviceBasicInfoEntityModel. Given a
 * DeviceBasicInfoEntityModel, it posts restore_default_status, plus each of the two auto-update
 * status fields when it equals 0. Both constructors set the MbbDevice flag and call
 * setMixGuideMbbRequest.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.builder.xml.device;

import android.text.TextUtils;

import com.huawei.hilinkcomp.common.lib.base.Parser;
import com.huawei.hilinkcomp.common.lib.xml.XmlParser;
import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.DeviceBasicInfoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.util.HashMap;
import java.util.Map;

/**
 * 设备基本信息Builder
 */
public class DeviceBasicInfoBuilder extends BaseBuilder {
    /**
     * An auto-update status is put into the request only when it equals this value, 0.
     */
    private static final int ALREADY_SETUP_AUTO_UPGRADE = 0;

    private static final long serialVersionUID = 4469765802200673908L;

    /**
     * Null unless the model constructor received a DeviceBasicInfoEntityModel; null makes the
     * request body empty.
     */
    private DeviceBasicInfoEntityModel mDeviceBasicInfoModel = null;

    public DeviceBasicInfoBuilder() {
        uri = "/api/device/basic_information";
        setMbbDevice(true);
        setMixGuideMbbRequest();
    }

    @Override
    public String makeRequestStream() {
        if (mDeviceBasicInfoModel == null) {
            return "";
        }

        // A HashMap, so the XML element order follows hash order rather than insertion order.
        Map<String, Object> map = new HashMap<>();
        // Example: a guide status of 0 and an auto-update restore-default status of 1 give a body
        // holding autoupdate_guide_status and restore_default_status only. The 1 is left out.
        if (mDeviceBasicInfoModel.getAutoUpdateGuideStatus() == ALREADY_SETUP_AUTO_UPGRADE) {
            map.put("autoupdate_guide_status", mDeviceBasicInfoModel.getAutoUpdateGuideStatus());
        }
        if (mDeviceBasicInfoModel.getAutoUpdateRestoreDefaultStatus() == ALREADY_SETUP_AUTO_UPGRADE) {
            map.put("autoupdate_restore_default_status", mDeviceBasicInfoModel.getAutoUpdateRestoreDefaultStatus());
        }
        // restore_default_status is sent whatever its value.
        map.put("restore_default_status", mDeviceBasicInfoModel.getRestoreDefaultStatus());
        return XmlParser.toXml(map);
    }

    /**
     * 解析DeviceBasicInfoBuilder数据
     *
     * @param responseStream 服务器返回解析后的数据
     * @return model
     */
    @Override
    public BaseEntityModel makeResponseEntity(String responseStream) {
        DeviceBasicInfoEntityModel model = new DeviceBasicInfoEntityModel();

        // No errorCode check: the reply's tags are copied onto the model directly.
        if (!TextUtils.isEmpty(responseStream)) {
            Map map = XmlParser.loadXmlToMap(responseStream);
            Parser.setEntityValue(map, model);
        }

        return model;
    }

    public DeviceBasicInfoBuilder(BaseEntityModel model) {
        super(model);
        uri = "/api/device/basic_information";
        setMbbDevice(true);
        if (model instanceof DeviceBasicInfoEntityModel) {
            mDeviceBasicInfoModel = (DeviceBasicInfoEntityModel) model;
        }
        setMixGuideMbbRequest();
    }
}
