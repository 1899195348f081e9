/*
 * Reads and updates the device's basic information at /api/device/basic_information. When built
 * with a DeviceBasicInfoResponseEntityModel, makeRequestStream turns that model's restore and
 * auto-update statuses into an XML body. The no-argument constructor leaves the model null and so
 * sends an empty body. The XML reply is parsed into a map and applied to a new
 * DeviceBasicInfoResponseEntityModel.
 */
package com.huawei.smarthome.hilink.entity.entity.builder.xml.device;

import cafebabe.ReflectionUtil;
import cafebabe.StringUtils;
import cafebabe.XmlUtils;

import com.huawei.hilink.framework.kit.entity.model.BaseBuilder;
import com.huawei.hilink.framework.kit.entity.model.BaseEntityModel;
import com.huawei.smarthome.hilink.entity.entity.model.DeviceBasicInfoResponseEntityModel;

import java.util.HashMap;
import java.util.Map;

/**
 * 获取设备基本信息
 *
 */
public class DeviceBasicInfoBuilder extends BaseBuilder {
    private static final long serialVersionUID = 4469765802200673908L;

    // 程序更新向导已设置时的状态值
    private static final int AUTO_UPGRADE_GUIDE_IS_SETTED = 0;

    private DeviceBasicInfoResponseEntityModel mDeviceBasicInfoEntityModel = null;

    public DeviceBasicInfoBuilder() {
        this(null);
    }

    public DeviceBasicInfoBuilder(BaseEntityModel entity) {
        super(entity);
        mUri = "/api/device/basic_information";
        // Any other model type, or null, leaves the field null, so the request body is empty.
        if (entity instanceof DeviceBasicInfoResponseEntityModel) {
            mDeviceBasicInfoEntityModel = (DeviceBasicInfoResponseEntityModel) entity;
        }
    }

    @Override
    public String makeRequestStream() {
        if (mDeviceBasicInfoEntityModel == null) {
            return "";
        }

        Map<String, Object> map = new HashMap<>(16);
        // Example: a guide status of 0 adds autoupdateGuideStatus with value 0, while a status of
        // 1 omits the key entirely.
        if (mDeviceBasicInfoEntityModel.getAutoupdate_guide_status() == AUTO_UPGRADE_GUIDE_IS_SETTED) {
            map.put("autoupdateGuideStatus", mDeviceBasicInfoEntityModel.getAutoupdate_guide_status());
        }
        if (mDeviceBasicInfoEntityModel.getAutoupdate_restore_default_status() == AUTO_UPGRADE_GUIDE_IS_SETTED) {
            map.put("autoupdateRestoreDefaultStatus",
                mDeviceBasicInfoEntityModel.getAutoupdate_restore_default_status());
        }
        // Always sent, whatever its value, unlike the two auto-update keys above.
        map.put("restoreDefaultStatus", mDeviceBasicInfoEntityModel.getRestore_default_status());
        return XmlUtils.toXmlString(map);
    }

    @Override
    public BaseEntityModel makeResponseEntity(String strResponse) {
        DeviceBasicInfoResponseEntityModel entity = new DeviceBasicInfoResponseEntityModel();
        if (!StringUtils.isEmpty(strResponse)) {
            Map<String, Object> map = XmlUtils.xmlToMap(strResponse);
            ReflectionUtil.setEntityValue(map, entity);
        }
        return entity;
    }
}
