/*
 * Carries a list of AiLifeDeviceEntity objects through a getter and setter and includes it in
 * toString.
 */
package com.huawei.smarthome.common.entity.entity.model.home;

import com.huawei.hilink.framework.kit.entity.model.BaseEntityModel;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;

import java.util.List;

public class HilinkDeviceListEntityModel extends BaseEntityModel {
    private static final long serialVersionUID = -1141870406153142011L;

    /**
     * Null until the setter runs, and the setter stores the given reference. The accessors spell
     * "Entitys" while the field spells "Entities".
     */
    private List<AiLifeDeviceEntity> mHilinkDeviceEntities;

    public List<AiLifeDeviceEntity> getHilinkDeviceEntitys() {
        return mHilinkDeviceEntities;
    }

    public void setHilinkDeviceEntitys(List<AiLifeDeviceEntity> hilinkDeviceEntitys) {
        this.mHilinkDeviceEntities = hilinkDeviceEntitys;
    }

    @Override
    public String toString() {
        // String concatenation renders an unset list as "null".
        return "HilinkDeviceListEntityModel{" + "hilinkDeviceEntitys=" + mHilinkDeviceEntities + "}";
    }
}
