/*
 * Switches either the SIM slot mode or the Skytone eSIM service flag through
 * /api/sim/sim-mode-reboot, with a timeout of 1000 * 60. The mIsSkytoneScene flag, chosen at
 * construction, decides which single field makeRequestStream sends. The reply is read field by
 * field into a new SimModeRebootModel.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.builder.xml.sim;

import android.text.TextUtils;

import com.huawei.hilinkcomp.common.lib.xml.XmlParser;
import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.smarthome.hilink.model.SimModeRebootModel;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * SIM卡模式切换并重启接口。
 */
public class SimModeReBootBuilder extends BaseBuilder {
    private static final String SIM_SLOT_MODE = "sim_slot_mode";

    private static final String SKY_TONE_SERVICE_ENABLE = "skytone_esim_service_enable";

    private SimModeRebootModel mEntity = null;

    /**
     * Defaults to false, so the BaseEntityModel constructor always sends sim_slot_mode; only the
     * two-argument constructor can select the Skytone field.
     */
    private boolean mIsSkytoneScene;

    /**
     * SIM卡模式切换并重启接口。
     *
     * @param entity SIM卡模式切换并重启实体
     */
    public SimModeReBootBuilder(BaseEntityModel entity) {
        super(entity);
        uri = "/api/sim/sim-mode-reboot";
        setTimeout(1000 * 60);
        if (entity instanceof SimModeRebootModel) {
            mEntity = (SimModeRebootModel) entity;
        }
    }

    @Override
    public String makeRequestStream() {
        if (mEntity == null) {
            return "";
        }
        Map<String, Object> map = new LinkedHashMap<>();
        // Exactly one field is sent. For example, a Skytone-scene builder sends
        // skytone_esim_service_enable and never sim_slot_mode.
        if (mIsSkytoneScene) {
            map.put(SKY_TONE_SERVICE_ENABLE, mEntity.getSkytoneServiceEnable());
        } else {
            map.put(SIM_SLOT_MODE, mEntity.getSimMode());
        }
        return XmlParser.toXml(map);
    }

    @Override
    public BaseEntityModel makeResponseEntity(String response) {
        SimModeRebootModel entity = new SimModeRebootModel();
        if (!TextUtils.isEmpty(response)) {
            Map<String, Object> map = XmlParser.loadXmlToMap(response);
            // Both fields are read whichever one the request sent, so the model holds values for
            // both.
            entity.setSimMode(XmlParser.getMapStringValue(map, SIM_SLOT_MODE));
            entity.setSkytoneServiceEnable(XmlParser.getMapIntValue(map, SKY_TONE_SERVICE_ENABLE));
            entity.errorCode = XmlParser.getMapIntValue(map, "errorCode");
        }
        return entity;
    }

    /**
     * SIM卡模式切换并重启接口。
     *
     * @param entity              SIM卡模式切换并重启实体
     * @param mIsSkytoneScene Skytone场景
     */
    public SimModeReBootBuilder(SimModeRebootModel entity, boolean mIsSkytoneScene) {
        // Calls the no-argument super constructor and assigns the model without a type check; a
        // null entity leads to an empty request body.
        super();
        uri = "/api/sim/sim-mode-reboot";
        setTimeout(1000 * 60);
        mEntity = entity;
        this.mIsSkytoneScene = mIsSkytoneScene;
    }

}
