package com.huawei.smarthome.laboratory.entity.subsystem;

import com.huawei.hilink.framework.kit.entity.subsystem.SubsystemEntity;

/**
 * 子系统实例的基础信息, the same "baseInfo" object (type, homeId, instanceId ...) as a subsystem entity's.
 */
public class SubsystemBaseInfoEntity extends SubsystemEntity.BaseInfo {
}
